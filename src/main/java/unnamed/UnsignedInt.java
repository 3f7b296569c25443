/*
 * Wraps an int and treats its 32 bits as an unsigned value for ordering and printing, while
 * equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int result = ((UnsignedInt)other).value;
        // flipping the sign bit gives unsigned ordering
        return ArgChecks.compare(this.value ^ 0x80000000, result ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type returns false; otherwise the raw bits must match.
        if (other instanceof UnsignedInt) {
            int otherValue = ((UnsignedInt)other).value;
            if (this.value == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking to the low 32 bits of a long prints the unsigned value, so -1 prints as
        // 4294967295.
        return String.valueOf((long)this.value & 4294967295L);
    }
}
