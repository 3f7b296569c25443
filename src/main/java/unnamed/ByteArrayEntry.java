/*
 * A DER value made of an integer key and raw bytes, written with writeTlv and compared by key and
 * byte content.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayEntry extends DerValue {
    public final int key;

    public final byte[] data;

    public ByteArrayEntry(int key, byte[] data) {
        super();
        this.key = key;
        this.data = data;
    }

    @Override
    public final void writeTo(DerOutputStream output) throws IOException {
        output.writeTlv(this.key, this.data);
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] data = this.data;
        if (obj instanceof ByteArrayEntry) {
            byte[] otherData = ((ByteArrayEntry) obj).data;
            if (this.key == ((ByteArrayEntry) obj).key && data.length == otherData.length) {
                for (int i = 0; i < data.length; i++) {
                    if (data[i] != otherData[i]) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (int i2 = 0; i2 != this.data.length; i2++) {
            // Each unsigned byte is shifted left by 0 to 3 bits, depending on its position, and
            // XORed in. For data {1, 1} and key 4, the hash is 1 ^ 2 ^ 4 = 7.
            i ^= (this.data[i2] & 255) << (i2 % 4);
        }
        return i ^ this.key;
    }
}
