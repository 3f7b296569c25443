/*
 * A byte string whose content is one whole array, so every offset starts at zero and its size is
 * the array length.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

/** A byte string over a whole array. */
public final class RopeByteString extends ByteStringBase {
    public final byte[] bytes;

    public RopeByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int partialHash(int hash, int length) {
        return HashUtils.hash(hash, 0, length, this.bytes);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public ByteStringBase substring(int begin, int end) {
        int length = checkRange(begin, end, this.bytes.length);
        // For begin 2 and end 5, checkRange gives length 3, so a bounded string of 3 bytes from
        // offset 2 is returned; a zero length returns EMPTY.
        return length == 0 ? EMPTY : new BoundedByteString(this.bytes, begin, length);
    }

    @Override
    public void copyTo(int length, byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public void writeTo(ByteSink sink) throws zzfv {
        sink.writeRange(0, this.bytes.length, this.bytes);
    }

    @Override
    public boolean equalsTo(ByteStringBase other) {
        if (other instanceof RopeByteString) {
            return rangeEquals(this.bytes, 0, 0, ((RopeByteString) other).bytes, this.bytes.length);
        }
        // Other kinds of byte string do the comparison themselves, against this string.
        return other.equalsTo(this);
    }
}
