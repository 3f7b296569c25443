/*
 * Immutable boolean literal with value-based equality: two BoolValue instances are equal exactly
 * when their flags match, and an object of any other type is never equal.
 */
package unnamed;

public final class BoolValue implements LiteralValue {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BoolValue) {
            boolean otherValue = ((BoolValue) other).value;
            boolean value = this.value;
            if (value == otherValue) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps true to 1 and false to 0, so equal instances always hash alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        boolean value = this.value;
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Bool(value=" + this.value + ')';
    }
}
