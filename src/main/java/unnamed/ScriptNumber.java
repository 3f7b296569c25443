/*
 * Wraps a double as a script value whose truth is false for 0 and NaN, with equality by numeric
 * value.
 */
package unnamed;

/** A script number (kept as a double); false when 0 or NaN. */
public final class ScriptNumber implements ScriptValue {
    public final double value;

    public ScriptNumber(double value) {
        this.value = value;
    }

    @Override
    public Boolean getPrimitive() {
        return !Double.isNaN(this.value) && this.value != 0.0d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptNumber && ((ScriptNumber) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Since 0.0 == -0.0 makes the two zeros equal, -0.0 is hashed as 0.0 so both give the same
        // hash code.
        return Double.valueOf(this.value == 0.0 ? 0.0 : this.value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
