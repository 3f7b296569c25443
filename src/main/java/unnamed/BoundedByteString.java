/*
 * A read-only view over a slice of a byte array, given by a start offset and a length, that never
 * copies the bytes. Reads, hashing, copying, writing and slicing all add the offset to their
 * indexes into the shared array, and substring returns a new view over the same array. equalsTo
 * compares byte ranges directly when the other value is a RopeByteString or a BoundedByteString,
 * and otherwise hands the comparison to the other value.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

public final class BoundedByteString extends ByteStringBase {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public BoundedByteString(byte[] bArr, int i, int i2) {
        // The second argument is a length, so the end index is offset plus length. For an array of
        // 10 with i=2 and i2=5, the view covers indexes 2 to 6 and byteAt(0) reads bytes[2].
        int i3 = i2 + i;
        ByteStringBase.checkRange(i, i3, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i3 - i;
    }

    @Override // unnamed.ByteStringBase
    public final byte byteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override // unnamed.ByteStringBase
    public final int partialHash(int i, int i2) {
        byte[] bArr = this.bytes;
        return HashUtils.hash(i, this.offset, i2, bArr);
    }

    @Override // unnamed.ByteStringBase
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ByteStringBase
    public final ByteStringBase substring(int i, int i2) {
        int checkRange = ByteStringBase.checkRange(i, i2, this.length);
        // The value checkRange returns becomes the new view's length, and a result of 0 gives the
        // shared EMPTY instead of a new view.
        return checkRange == 0 ? ByteStringBase.EMPTY : new BoundedByteString(this.bytes, this.offset + i, checkRange);
    }

    @Override // unnamed.ByteStringBase
    public final void copyTo(int i, byte[] bArr) {
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override // unnamed.ByteStringBase
    public final void writeTo(ByteSink byteSink) throws zzfv {
        byteSink.writeRange(this.offset, this.length, this.bytes);
    }

    @Override // unnamed.ByteStringBase
    public final boolean equalsTo(ByteStringBase byteStringBase) {
        boolean z = byteStringBase instanceof RopeByteString;
        if (!z && !(byteStringBase instanceof BoundedByteString)) {
            return byteStringBase.equalsTo(this);
        }
        // Only the first length bytes of the other value take part in the comparison.
        int size = byteStringBase.size();
        int i = this.length;
        if (i <= size) {
            if (i <= byteStringBase.size()) {
                byte[] bArr = this.bytes;
                int i2 = this.offset;
                if (z) {
                    RopeByteString ropeByteString = (RopeByteString) byteStringBase;
                    return ByteStringBase.rangeEquals(bArr, i2, 0, ropeByteString.bytes, i);
                } else if (byteStringBase instanceof BoundedByteString) {
                    BoundedByteString boundedByteString = (BoundedByteString) byteStringBase;
                    return ByteStringBase.rangeEquals(bArr, i2, boundedByteString.offset, boundedByteString.bytes, i);
                } else {
                    return byteStringBase.substring(0, i).equals(substring(i2, i + i2));
                }
            }
            Logger2.logError(MessageFormats.formatOutOfRange(i, byteStringBase.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
        throw new IllegalArgumentException("Length too large: " + i + i);
    }
}
