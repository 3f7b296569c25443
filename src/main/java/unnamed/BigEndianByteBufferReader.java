/*
 * Reads unsigned bytes, big-endian shorts, byte runs and skips from a ByteBuffer, throwing
 * EndOfFileException when a needed byte is missing. It also acts as a cache-key updater that
 * hashes a key plus an Integer value into a digest. The no-argument constructor creates the
 * four-byte scratch buffer the key updater needs. The ByteBuffer constructor wraps existing data
 * and forces big-endian order for the reads.
 */
package unnamed;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class BigEndianByteBufferReader implements o51, Option.CacheKeyUpdater {
    public final ByteBuffer buffer;

    @Override // Option.CacheKeyUpdater
    public final void update(byte[] keySize, Object bytes, MessageDigest messageDigest) {
        Integer num = (Integer) bytes;
        if (num != null) {
            messageDigest.update(keySize);
            // Locking the shared scratch buffer keeps concurrent updates from interleaving.
            // Resetting the position to 0 first lets the four-byte putInt fit on every call.
            synchronized (this.buffer) {
                ((Buffer) this.buffer).position(0);
                messageDigest.update(this.buffer.putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public final int readUnsignedShort() throws EndOfFileException {
        // The first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public final short readUnsignedByte() throws EndOfFileException {
        if (this.buffer.remaining() >= 1) {
            return (short) (this.buffer.get() & 255);
        }
        throw new EndOfFileException();
    }

    @Override
    public final int read(int offset, byte[] buffer) {
        // offset acts as the maximum count, and bytes are copied to the start of the array. The
        // method returns -1 when nothing remains or when offset is 0.
        int min = Math.min(offset, this.buffer.remaining());
        if (min == 0) {
            return -1;
        }
        this.buffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public final long skip(long position) {
        // Clamps to what remains, so skip(10) with 3 bytes left advances 3 and returns 3.
        int min = (int) Math.min(this.buffer.remaining(), position);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    public BigEndianByteBufferReader() {
        this.buffer = ByteBuffer.allocate(4);
    }

    public BigEndianByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
