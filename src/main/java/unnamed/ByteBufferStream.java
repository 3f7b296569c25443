/*
 * Byte output stream whose getBuffer exposes the internal backing array instead of a copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteBufferStream extends ByteArrayOutputStream {

    /**
     * The array can be longer than the bytes written, so read only the first size() bytes.
     */
    public byte[] getBuffer() {
        byte[] result = this.buf;

        result.getClass();

        return result;
    }

    public ByteBufferStream(int size) {
        super(size);
    }

}
