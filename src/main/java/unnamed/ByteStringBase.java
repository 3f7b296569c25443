package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

/**
 * An immutable sequence of bytes (protobuf's ByteString): whole arrays (RopeByteString) or
 * windows into them (BoundedByteString). Equal contents are equal byte strings.
 */
public abstract class ByteStringBase {
    public static final ByteStringBase EMPTY = new RopeByteString(new byte[0]);

    private int hash;

    public abstract byte byteAt(int index);

    /** Continues hash over the first length bytes. */
    public abstract int partialHash(int hash, int length);

    public abstract int size();

    public abstract ByteStringBase substring(int begin, int end);

    /** Copies the first length bytes into target from index 0. */
    public abstract void copyTo(int length, byte[] target);

    public abstract void writeTo(ByteSink sink) throws zzfv;

    public abstract boolean equalsTo(ByteStringBase other);

    /** The length of [begin, end) within size; throws for a range outside it. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public static boolean rangeEquals(byte[] a, int aOffset, int bOffset, byte[] b, int length) {
        for (int i = 0; i < length; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[size()];
        copyTo(copy.length, copy);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteStringBase) || ((ByteStringBase) other).size() != size()) {
            return false;
        }
        return size() == 0 || equalsTo((ByteStringBase) other);
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
