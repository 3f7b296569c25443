package unnamed;

/**
 * The system the app's solver copy (ArrayRow) works in: it hands out error variables and notes
 * when a row was left empty.
 */
public final class ConstraintSolver {
    public boolean changed;
    public int variableCount;

    /** A new error variable (type 3) of the given strength, numbered after the last one. */
    public SolverVariable getVariable(int strength) {
        SolverVariable variable = new SolverVariable();
        variable.id = ++this.variableCount;
        variable.type = 3;
        variable.strength = strength;
        return variable;
    }
}
