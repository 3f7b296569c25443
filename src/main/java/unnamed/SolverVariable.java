package unnamed;

import java.util.ArrayList;

/**
 * A variable of the app's copy of the constraint solver (ArrayRow, SimplexSolver; the real
 * constraintlayout lays the screens out with its own). The copy reads its id, int type (3 and 4
 * may pivot), strength, the row defining it, whether a goal holds it, and the nine per-strength
 * goal weights; addToSolver/removeFromRow track the rows that use it.
 */
public final class SolverVariable {
    public int id;
    public int type;
    public int strength;
    public int definitionId = -1;
    public boolean inBasis;
    public final float[] values = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public void addToSolver(ArrayRow row) {
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }

    public void removeFromRow(ArrayRow row) {
        this.rows.remove(row);
    }

    @Override
    public String toString() {
        return "v" + this.id;
    }
}
