/*
 * Wraps a script number with equality by ==. NaN never equals itself, while 0.0 and -0.0 are
 * equal.
 */
package unnamed;

/** A script number (the runtime keeps every number as a double). */
public final class NumberValue implements EvalResult {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NumberValue && ((NumberValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // -0.0 == 0.0 is true, so -0.0 is hashed as 0.0. Both zeros then get one hash, as equals
        // requires.
        return Double.valueOf(this.value == 0.0 ? 0.0 : this.value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
