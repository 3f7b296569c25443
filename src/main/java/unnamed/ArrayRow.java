/*
 * Holds one linear equation of the constraint solver: an optional subject variable, a constant,
 * and coefficients kept in a SolverRowVariables store built from the shared cache. The create
 * methods fill a row from three variables and a margin. getPivotCandidate chooses a variable, and
 * pivot makes it the subject and rescales the row. removeVariable and updateFromRow fold known
 * values or other rows' definitions into this one, and flag the solver when the row runs out of
 * coefficients.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An internal representation of a linear equation used by the
 * solver.
 */
public class ArrayRow {

  /**
   * The variable that is currently the subject of the equation.
   */
  public SolverVariable variable = null;

  /**
   * The right hand side constant value of the equation.
   */
  public float constant = 0;

  public final ArrayList variables = new ArrayList();
  /**
   * Set by removeVariable or updateFromRow when the row is left with no coefficients. Neither path
   * clears it again.
   */
  public boolean isSimpleDefinition = false;
  public final SolverRowVariables rowVariables;

  public ArrayRow(androidx.constraintlayout.core.Cache holder) {
    this.rowVariables = new SolverRowVariables(this, holder);
  }

  /**
   * Adds two variables obtained from the solver for the given strength,
   * the first with weight 1 and the second with weight -1.
   */
  public final void addSingleError(ConstraintSolver system, int strength) {
    SolverVariable error = system.getVariable(strength);
    rowVariables.add(error, 1f);
    error = system.getVariable(strength);
    rowVariables.add(error, -1f);
  }

  /**
   * A negative margin is stored as its absolute value with every sign flipped, so the constant
   * stays non-negative. Margin -5 gives constant 5 and coefficients +1, -1, -1. A zero margin
   * leaves the constant unchanged.
   */
  public final void createRowGreaterThan(SolverVariable variable, SolverVariable variableA, SolverVariable variableB,
                                  int margin) {
    boolean negate = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = margin * -1;
        negate = true;
      }
      this.constant = margin;
    }
    if (!negate) {
      rowVariables.add(variable, -1f);
      rowVariables.add(variableA, 1f);
      rowVariables.add(variableB, 1f);
    } else {
      rowVariables.add(variable, 1f);
      rowVariables.add(variableA, -1f);
      rowVariables.add(variableB, -1f);
    }
  }

  /**
   * Differs from createRowGreaterThan only in variableB's sign. Margin 4 gives constant 4 and
   * coefficients -1, +1, -1.
   */
  public final void createRowLowerThan(SolverVariable variable, SolverVariable variableA, SolverVariable variableB,
                                int margin) {
    boolean negate = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = margin * -1;
        negate = true;
      }
      this.constant = margin;
    }
    if (!negate) {
      rowVariables.add(variable, -1f);
      rowVariables.add(variableA, 1f);
      rowVariables.add(variableB, -1f);
    } else {
      rowVariables.add(variable, 1f);
      rowVariables.add(variableA, -1f);
      rowVariables.add(variableB, 1f);
    }
  }

  public SolverVariable pickPivotCandidate(boolean[] avoid) {
    return getPivotCandidate(avoid, null);
  }

  /**
   * Returns true if the row effectively does not contain any
   * variables and a constant.
   *
   * @return true if empty
   */
  public boolean isEmpty() {
    return variable == null && constant == 0 && rowVariables.size() == 0;
  }

  /**
   * Returns the variable with the most negative coefficient among those of type 3 or 4, skipping
   * ids marked in avoid (which may be null) and the excluded variable. It returns null when none
   * qualifies. Coefficients -2 (type 3), -5 (type 1) and -1 (type 4) select the -2 variable.
   */
  public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
    SolverVariable retVariable = null;
    float minValue = 0f;
    float value;
    final int size = rowVariables.size();

    for (int i = 0; i < size; i++) {
      value = rowVariables.valueAt(i);

      if (value < 0) {
        final SolverVariable solverVariable = rowVariables.variableAt(i);
        if (avoid != null && avoid[solverVariable.id]) {
          continue;
        }
        if (solverVariable == exclude) {
          continue;
        }
        if (solverVariable.type == 3 || solverVariable.type == 4) {
          if (value < minValue) {
            minValue = value;
            retVariable = solverVariable;
          }
        }
      }
    }
    return retVariable;
  }

  /**
   * The old subject goes back into the coefficients at -1 and its definition id is reset before v
   * replaces it. v's coefficient is negated to give the divisor. A coefficient of -2 gives amount
   * 2, so constant 6 becomes 3 and every coefficient is halved. A coefficient of -1 needs no
   * division.
   */
  public final void pivot(SolverVariable v) {
    if (this.variable != null) {
      this.rowVariables.add(this.variable, -1f);
      this.variable.definitionId = -1;
      this.variable = null;
    }
    final float amount = this.rowVariables.remove(v, true) * -1;
    this.variable = v;
    if (amount == 1f) {
      return;
    }
    this.constant = this.constant / amount;
    // Divide every stored coefficient by amount, walking the linked entries.
    int current = this.rowVariables.head;
    for (int i = 0; current != -1 && i < this.rowVariables.count; current = this.rowVariables.next[current], i++) {
      this.rowVariables.values[current] /= amount;
    }
  }

  /**
   * Only a variable with inBasis set is folded in: coefficient times strength moves into the
   * constant before the term is removed. For example, coefficient 2 and strength 10 add 20.
   */
  public final void removeVariable(ConstraintSolver linearSystem, SolverVariable variable, boolean updateClientEquations) {
    if ((variable.inBasis)) {
      float amount = this.rowVariables.valueOf(variable);
      this.constant += (amount *  variable.strength);
      this.rowVariables.remove(variable, updateClientEquations);
      if (updateClientEquations) {
        variable.removeFromRow(this);
      }
      if (this.rowVariables.size() == 0) {
        this.isSimpleDefinition = true;
        linearSystem.changed = true;
      }
    }
  }

  /**
   * Substitutes the definition held by the given row for its variable in this row.
   */
  public void updateFromRow(ConstraintSolver system, ArrayRow row, boolean updateReferencesWithVariable) {
    // The other row's terms are scaled by this row's coefficient of its subject. If this row holds
    // 3 on x, and the other row has subject x, constant 4 and 2 on y, then x is removed, 6 on y is
    // added and the constant grows by 12.
    float amount = this.rowVariables.valueOf(row.variable);
    this.rowVariables.remove(row.variable, updateReferencesWithVariable);
    SolverRowVariables definition = row.rowVariables;
    final int count = definition.size();
    for (int i = 0; i < count; i++) {
      final SolverVariable variable = definition.variableAt(i);
      final float value = definition.valueOf(variable) * amount;
      this.rowVariables.addVariable(variable, value, updateReferencesWithVariable);
    }
    this.constant += (row.constant * amount);
    if (updateReferencesWithVariable) {
      row.variable.removeFromRow(this);
    }
    if (variable != null && this.rowVariables.size() == 0) {
      this.isSimpleDefinition = true;
      system.changed = true;
    }
  }

  /**
   * Omits zero coefficients and unit factors. A null subject, constant 0, and coefficients -1 on a
   * and 2.5 on b give "0 = - a + 2.5 b". A row with nothing gives "0 = 0.0".
   */
  @Override
  public String toString() {
    String s = "";

    if (variable == null) {
      s += "0";
    } else {
      s += variable;
    }

    s += " = ";

    boolean addedVariable = false;

    if (constant != 0) {
      s += constant;
      addedVariable = true;
    }

    final int count = rowVariables.size();
    for (int i = 0; i < count; i++) {
      SolverVariable v = rowVariables.variableAt(i);
      if (v == null) {
        continue;
      }
      float amount = rowVariables.valueAt(i);
      if (amount == 0) {
        continue;
      }
      String name = v.toString();

      if (!addedVariable) {
        if (amount < 0) {
          s += "- ";
          amount *= -1;
        }
      } else {
        if (amount > 0) {
          s += " + ";
        } else {
          s += " - ";
          amount *= -1;
        }
      }

      if (amount == 1f) {
        s += name;
      } else {
        s += amount + " " + name;
      }
      addedVariable = true;
    }
    if (!addedVariable) {
      s += "0.0";
    }
    return s;
  }
}
