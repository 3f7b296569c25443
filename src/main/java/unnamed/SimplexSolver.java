/*
 * Goal row for a constraint solver: a list of variables, each with nine strength slots, plus the
 * inherited constant. updateFromRow substitutes a solved row into the goal, adding or dropping
 * variables as their slots change. pickPivotCandidate then picks the next variable to pivot on by
 * comparing slots from slot 8 down to slot 0. candidateRow is a reusable holder: its primary is
 * repointed at each variable in turn and its secondary points back at this object, so these
 * methods share it and must not run at the same time.
 */
package unnamed;

import java.util.Arrays;

/** @noinspection UnusedAssignment*/
public final class SimplexSolver extends ArrayRow {
    /**
     * Live entries sit at indices 0 to variableCount-1; later slots may hold stale references.
     */
    public SolverVariable[] variables2;
    public int variableCount;
    /**
     * Scratch array used when entries are reordered.
     */
    public SolverVariable[] variablesCopy;
    public MultiTypeHolder candidateRow;

    @Override
    public boolean isEmpty() {
        return this.variableCount == 0;
    }

    /**
     * alreadyUsed is indexed by variable id, so it must be longer than the largest id.
     */
    @Override
    public SolverVariable pickPivotCandidate(boolean[] alreadyUsed) {
        int best = -1;

        candidates:
        for(int index = 0; index < this.variableCount; ++index) {
            SolverVariable variable = this.variables2[index];
            if (!alreadyUsed[variable.id]) {
                MultiTypeHolder holder = this.candidateRow;
                holder.primary = variable;
                byte strength = 8;
                SolverVariable bestVariable;
                if (best == -1) {
                    // first candidate: accept only if its highest non-zero strength is negative
                    while(true) {
                        if (strength < 0) {
                            continue candidates;
                        }

                        if (((SolverVariable)holder.primary).values[strength] > 0.0F) {
                            continue candidates;
                        }

                        if (((SolverVariable)holder.primary).values[strength] < 0.0F) {
                            break;
                        }

                        --strength;
                    }
                } else {
                    // In this branch the candidate wins at the first slot, counting down from 8,
                    // where the two differ and its value is lower; a full tie keeps the earlier
                    // variable. For example, if best has slot 8 = 0 and slot 7 = -1, and the
                    // candidate has slot 8 = 0 and slot 7 = -2, slot 7 decides and the candidate
                    // becomes best.
                    bestVariable = this.variables2[best];

                    // keep the candidate whose strengths compare lower, highest strength first
                    while(true) {
                        if (strength < 0) {
                            continue candidates;
                        }

                        float bestValue = bestVariable.values[strength];
                        float value = ((SolverVariable)holder.primary).values[strength];
                        if (value != bestValue) {
                            if (value < bestValue) {
                                break;
                            }
                            continue candidates;
                        }

                        --strength;
                    }
                }

                // Reached only through the break statements above, that is, when the candidate was
                // accepted.
                best = index;
            }
        }

        if (best == -1) {
            // No unused variable qualified, which includes the case of an empty goal.
            return null;
        } else {
            return this.variables2[best];
        }
    }

    /**
     * Each entry of the row is added into this goal, scaled by its coefficient in the row, and
     * then the row's own variable is taken out of the goal.
     */
    @Override
    public void updateFromRow(ConstraintSolver solver, ArrayRow row, boolean flag) {
        SolverVariable rowVariable = row.variable;
        // A row with no variable leaves the goal unchanged.
        if (rowVariable != null) {
            float[] rowValues = rowVariable.values;
            SolverRowVariables variables = row.rowVariables;
            int size = variables.size();

            for(int index = 0; index < size; ++index) {
                SolverVariable variable = variables.getVariable(index);
                float value = variables.getValue(index);
                MultiTypeHolder holder = this.candidateRow;
                holder.primary = variable;
                // inBasis marks variables already in this goal, whose slots are accumulated; any
                // other variable has its slots overwritten and is then appended.
                if (variable.inBasis) {
                    boolean allZero = true;

                    // Each slot gains the row value times the coefficient; for example, 2 in the
                    // row times 0.5 adds 1.0. Results within 1e-4 of zero are snapped to zero to
                    // absorb float drift.
                    for(int slot = 0; slot < 9; ++slot) {
                        ((SolverVariable)holder.primary).values[slot] += rowValues[slot] * value;
                        if (Math.abs(((SolverVariable)holder.primary).values[slot]) < 1.0E-4F) {
                            ((SolverVariable)holder.primary).values[slot] = 0.0F;
                        } else {
                            allZero = false;
                        }
                    }

                    // A variable whose nine slots all cancel is dropped. secondary is this goal,
                    // so this calls removeVariable on this object.
                    if (allZero) {
                        ((SimplexSolver)holder.secondary).removeVariable((SolverVariable)holder.primary);
                    }
                } else {
                    for(int slot = 0; slot < 9; ++slot) {
                        float scaled = rowValues[slot];
                        if (scaled != 0.0F) {
                            scaled *= value;
                            if (Math.abs(scaled) < 1.0E-4F) {
                                scaled = 0.0F;
                            }

                            ((SolverVariable)holder.primary).values[slot] = scaled;
                        } else {
                            ((SolverVariable)holder.primary).values[slot] = 0.0F;
                        }
                    }

                    this.addVariable(variable);
                }

                // This runs inside the loop, so the row's constant is added once for each entry,
                // scaled by that entry's coefficient.
                this.constant += row.constant * value;
            }

            // The row's variable is taken out last; if it is absent, removeVariable does nothing.
            this.removeVariable(rowVariable);
        }
    }

    public void addVariable(SolverVariable variable) {
        int count = this.variableCount;
        // The arrays grow only when full and double in capacity: 128 slots become 256 on the 129th
        // add.
        if (count + 1 > this.variables2.length) {
            this.variables2 = Arrays.copyOf(this.variables2, this.variables2.length * 2);
            SolverVariable[] grown = this.variables2;
            this.variablesCopy = Arrays.copyOf(this.variables2, grown.length * 2);
        }

        SolverVariable[] current = this.variables2;
        count = this.variableCount;
        current[count] = variable;
        this.variableCount = count + 1;
        if (this.variableCount > 1 && current[count].id > variable.id) {
            for(count = 0; count < this.variableCount; ++count) {
                this.variablesCopy[count] = this.variables2[count];
            }

            Arrays.sort(this.variablesCopy, 0, this.variableCount, new ComparatorFactory((byte)26));

            for(count = 0; count < this.variableCount; ++count) {
                this.variables2[count] = this.variablesCopy[count];
            }
        }

        // Marks the variable as present, so a later updateFromRow accumulates into it instead of
        // appending it again.
        variable.inBasis = true;
        variable.addToSolver(this);
    }

    /**
     * Searches by identity and shifts later entries one place left, which keeps their order; does
     * nothing when the variable is absent.
     */
    public void removeVariable(SolverVariable variable) {
        for(int index = 0; index < this.variableCount; ++index) {
            if (this.variables2[index] == variable) {
                for(int shift = index; shift < this.variableCount - 1; ++shift) {
                    SolverVariable[] current = this.variables2;
                    int next = shift + 1;
                    current[shift] = current[next];
                }

                --this.variableCount;
                variable.inBasis = false;
                return;
            }
        }

    }

    @Override
    public String toString() {
        MultiTypeHolder holder = this.candidateRow;
        String result = " goal -> (" + this.constant + ") : ";

        for(int index = 0; index < this.variableCount; ++index) {
            holder.primary = this.variables2[index];
            // Each entry is printed through the shared holder, so toString also repoints
            // candidateRow.primary.
            result = (new StringBuilder(result)).append(holder).append(" ").toString();
        }

        return result;
    }

    public SimplexSolver(androidx.constraintlayout.core.Cache cache) {
        super(cache);
        // Both arrays start with 128 entries.
        this.variables2 = new SolverVariable[128];
        this.variablesCopy = new SolverVariable[128];
        this.candidateRow = new MultiTypeHolder((byte) 0, false);
        // Gives code that holds only candidateRow a way back to this goal, which updateFromRow
        // uses to remove variables.
        this.candidateRow.secondary = this;
    }
}
