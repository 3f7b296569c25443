/*
 * Wraps a byte that compares and prints as an unsigned value from 0 to 255, while equality and
 * hashing use the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 0xFF turns -1 into 255, so it sorts after 127 instead of before 0.
        return ArgChecks.compare(this.value & 0xFF, (((UnsignedByte) other).value) & 0xFF);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedByte && this.value == ((UnsignedByte) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, a stored -128 prints as 128.
        return String.valueOf(this.value & 0xFF);
    }
}
