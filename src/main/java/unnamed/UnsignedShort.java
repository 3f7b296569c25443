/*
 * Wraps a 16-bit value and treats it as unsigned for ordering and text. Equality and hashing use
 * the raw bits instead, and the two views agree because the mask is one-to-one.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        UnsignedShort that = (UnsignedShort)other;
        // Masking with 0xFFFF turns a stored -1 into 65535, so it sorts above 1 rather than below
        // it.
        int left = this.value & '\uffff';
        int right = that.value & '\uffff';
        return ArgChecks.compare(left, right);
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameType = other instanceof UnsignedShort;
        boolean result = false;
        if (sameType) {
            short own = this.value;
            short theirs = ((UnsignedShort)other).value;
            if (own == theirs) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // A stored -1 prints as 65535.
        int unsigned = this.value & '\uffff';
        return String.valueOf(unsigned);
    }
}
