/*
 * Wraps one value with equality and hashing based on that value. A failed channel result is
 * printed in its own text, while any other value is printed as Value(...).
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

public final class ValueWrapper2 {
    public final Object value;
    /**
     * Shared marker instance. Its type is separate from the wrapper, so it never equals a wrapped
     * value.
     */
    public static final ValueWrapper2Companion NO_VALUE = new ValueWrapper2Companion();

    public ValueWrapper2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueWrapper2) {
            Object otherValue = ((ValueWrapper2) other).value;
            // Two wrappers are equal when ArgChecks.areEqual accepts their wrapped values. Any
            // other type of object is never equal.
            if (ArgChecks.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A failed or closed result prints its own text, without the "Value(...)" wrapper.
        if (!(value instanceof ChannelResult.Failed)) {
            return "Value(" + value + ")";
        }
        return ((ChannelResult.Failed) value).toString();
    }
}
