package unnamed;

import java.util.Arrays;

/**
 * The terms (variable, coefficient) of one ArrayRow of the app's solver copy, kept as a linked
 * list in arrays: head is the first slot, next[] links the slots (-1 ends), values[] holds the
 * coefficients; ArrayRow.pivot walks them directly. Adding or dropping a term tells the variable
 * which rows use it.
 */
public final class SolverRowVariables {
    private static final float EPSILON = 0.001f;

    public final ArrayRow row;
    public int head = -1;
    public int count;
    public int[] next = new int[8];
    public float[] values = new float[8];
    public SolverVariable[] variables = new SolverVariable[8];

    public SolverRowVariables(ArrayRow row, androidx.constraintlayout.core.Cache cache) {
        this.row = row;
    }

    public int size() {
        return this.count;
    }

    /** Sets the variable's coefficient; a zero coefficient drops the term. */
    public void add(SolverVariable variable, float value) {
        if (value == 0f) {
            remove(variable, true);
            return;
        }
        int slot = slotOf(variable);
        if (slot != -1) {
            this.values[slot] = value;
        } else {
            append(variable, value);
        }
    }

    /** Adds value to the variable's coefficient; a sum that reaches zero drops the term. */
    public void addVariable(SolverVariable variable, float value, boolean updateRow) {
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        int slot = slotOf(variable);
        if (slot == -1) {
            append(variable, value);
            return;
        }
        this.values[slot] += value;
        if (this.values[slot] > -EPSILON && this.values[slot] < EPSILON) {
            remove(variable, updateRow);
        }
    }

    /** Drops the variable's term and returns its coefficient (0 when it had none). */
    public float remove(SolverVariable variable, boolean updateRow) {
        int previous = -1;
        for (int slot = this.head; slot != -1; previous = slot, slot = this.next[slot]) {
            if (this.variables[slot] == variable) {
                if (previous == -1) {
                    this.head = this.next[slot];
                } else {
                    this.next[previous] = this.next[slot];
                }
                float value = this.values[slot];
                this.variables[slot] = null;
                this.count--;
                if (updateRow) {
                    variable.removeFromRow(this.row);
                }
                return value;
            }
        }
        return 0f;
    }

    public float valueOf(SolverVariable variable) {
        int slot = slotOf(variable);
        return slot == -1 ? 0f : this.values[slot];
    }

    /** The i-th term's variable, in list order. */
    public SolverVariable variableAt(int index) {
        int slot = slotAt(index);
        return slot == -1 ? null : this.variables[slot];
    }

    public float valueAt(int index) {
        int slot = slotAt(index);
        return slot == -1 ? 0f : this.values[slot];
    }

    public SolverVariable getVariable(int index) {
        return variableAt(index);
    }

    public float getValue(int index) {
        return valueAt(index);
    }

    private int slotOf(SolverVariable variable) {
        for (int slot = this.head; slot != -1; slot = this.next[slot]) {
            if (this.variables[slot] == variable) {
                return slot;
            }
        }
        return -1;
    }

    private int slotAt(int index) {
        int slot = this.head;
        for (int i = 0; slot != -1 && i < index; i++) {
            slot = this.next[slot];
        }
        return slot;
    }

    /** Puts the term at the end of the list, in a free slot (growing the arrays when full). */
    private void append(SolverVariable variable, float value) {
        int free = 0;
        while (free < this.variables.length && this.variables[free] != null) {
            free++;
        }
        if (free == this.variables.length) {
            int length = this.variables.length * 2;
            this.variables = Arrays.copyOf(this.variables, length);
            this.values = Arrays.copyOf(this.values, length);
            this.next = Arrays.copyOf(this.next, length);
        }
        this.variables[free] = variable;
        this.values[free] = value;
        this.next[free] = -1;
        if (this.head == -1) {
            this.head = free;
        } else {
            int last = this.head;
            while (this.next[last] != -1) {
                last = this.next[last];
            }
            this.next[last] = free;
        }
        this.count++;
        variable.addToSolver(this.row);
    }
}
