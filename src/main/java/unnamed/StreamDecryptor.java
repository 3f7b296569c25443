/*
 * Opens a stored entry's bytes and can AES-decrypt them, with the key recovered from a scrambled
 * 256-byte block, and raw-inflate them. It then offers little-endian readers that track how many
 * bytes have been read in total and in the current record. Callers call readHeader to start each
 * record, read its fields, and use isSegmentEnd or skipToSegmentEnd to reach the next record;
 * isAtEnd ends the loop. resolveIndex shifts paragraph shape indices based on currentBlock.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class StreamDecryptor {
    /**
     * Set by open to the final decrypted and inflated stream; every read goes through readFully on
     * it.
     */
    public InputStream source;
    public VersionNumber owner;
    /**
     * The length isAtEnd compares against. It is exact after inflation or decryption and is
     * otherwise the stored entry's size.
     */
    public long totalLength = 0;
    public long bytesRead = 0;
    public final BlockHeader header = new BlockHeader();
    /**
     * Bytes read since the last readHeader; compared with header.high to find where the record
     * ends.
     */
    public long segmentBytesRead = 0;
    public DocumentObjects currentBlock = null;

    public static StreamDecryptor open(StreamEntry record, boolean compressed, boolean encrypted, VersionNumber owner) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The entry's bytes come from the project's compound-file reader (StreamEntry).
        InputStream entryStream = new ByteArrayInputStream(record.data);
        InputStream stream = entryStream;
        if (encrypted) {
            // Skip a 4-byte prefix, then unscramble the 256-byte key block with a seeded LCG.
            entryStream.read(new byte[4], 0, 4);
            byte[] keyBlock = new byte[256];
            entryStream.read(keyBlock, 0, 256);
            int seed = ByteReader.readInt(new byte[]{keyBlock[0], keyBlock[1], keyBlock[2], keyBlock[3]}, 0);
            int remaining = 0;
            byte mask = 0;
            // Whenever the current run is used up, two generator steps produce a new mask and run
            // length. The run length is the low four bits of the second step's upper half plus
            // one, so each mask covers 1 to 16 bytes. The first four bytes hold the seed and are
            // not masked, though they still use up the run.
            for (int index = 0; index < 256; index++) {
                if (remaining == 0) {
                    int next = seed * 214013 + 2531011;
                    seed = next * 214013 + 2531011;
                    remaining = (seed >> 16 & 0xf) + 1;
                    mask = (byte) (next >> 16 & 0xff);
                }
                if (index >= 4) {
                    keyBlock[index] ^= mask;
                }
                remaining--;
            }
            // The low nibble of byte 0 gives an offset from 0 to 15, and the key is the 16 bytes
            // starting at offset + 4. So offset 3 uses bytes 7 to 22, which always lie inside the
            // 256-byte block.
            int keyOffset = keyBlock[0] & 0xf;
            byte[] key = Arrays.copyOfRange(keyBlock, keyOffset + 4, keyOffset + 20);
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE, and a 16-byte key gives AES-128.
            cipher.init(2, spec);
            stream = new CipherInputStream(stream, cipher);
        }
        if (compressed) {
            try {
                // With nowrap set to true, the inflater reads raw deflate data that has no zlib
                // header or checksum.
                InputStream inflated = new InflaterInputStream(stream, new Inflater(true));
                // Inflating everything into memory gives the exact output length to store in
                // totalLength.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                while (true) {
                    int read = inflated.read(buffer, 0, 16384);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                byte[] data = output.toByteArray();
                StreamDecryptor decryptor = new StreamDecryptor();
                ByteArrayInputStream input = new ByteArrayInputStream(data);
                int length = data.length;
                decryptor.owner = owner;
                decryptor.source = input;
                decryptor.totalLength = length;
                return decryptor;
            } catch (Exception e) {
                // If inflation fails, the reader uses the stream as it currently stands, with the
                // stored entry's length.
                StreamDecryptor decryptor = new StreamDecryptor();
                int size = record.data.length;
                decryptor.owner = owner;
                decryptor.source = stream;
                decryptor.totalLength = size;
                return decryptor;
            }
        }
        StreamDecryptor decryptor = new StreamDecryptor();
        int size = record.data.length;
        if (encrypted) {
            // The prefix, key block and padding are no part of the plain text: decrypt it whole for its length.
            byte[] data = DivAdUtils.readStreamToBytes(stream);
            stream = new ByteArrayInputStream(data);
            size = data.length;
        }
        decryptor.owner = owner;
        decryptor.source = stream;
        decryptor.totalLength = size;
        return decryptor;
    }

    public final boolean isAtEnd() {
        return this.bytesRead >= this.totalLength;
    }

    public final boolean isSegmentStart() {
        return this.segmentBytesRead == 0;
    }

    public final boolean isSegmentEnd() {
        return this.segmentBytesRead >= this.header.high;
    }

    public final short readByteAsShort() {
        byte[] buffer = new byte[1];
        readFully(buffer);
        // Zero-extends one byte, so 0xFF gives 255 rather than -1.
        return ByteBuffer.wrap(new byte[]{buffer[0], 0}).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public final short readShort() {
        byte[] buffer = new byte[2];
        readFully(buffer);
        // Signed: bytes FF 7F give 32767, and bytes FF FF give -1.
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public final int readUnsignedShort() {
        byte[] buffer = new byte[2];
        readFully(buffer);
        // Adding two zero bytes before getInt makes the result unsigned, so FF FF gives 65535.
        return ByteBuffer.wrap(new byte[]{buffer[0], buffer[1], 0, 0}).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public final int readInt() {
        byte[] buffer = new byte[4];
        readFully(buffer);
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public final long readLong() {
        byte[] buffer = new byte[4];
        readFully(buffer);
        // Reads four bytes, not eight, and zero-extends them into an unsigned 32-bit value, so FF
        // FF FF FF gives 4294967295.
        return ByteBuffer.wrap(new byte[]{buffer[0], buffer[1], buffer[2], buffer[3], 0, 0, 0, 0}).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }

    public final float readFloat() {
        byte[] buffer = new byte[4];
        readFully(buffer);
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    }

    public final String readUtf16String() {
        // The length prefix counts UTF-16 code units of two bytes each. A count of zero returns
        // null and reads nothing more.
        int charCount = readUnsignedShort();
        if (charCount > 0) {
            byte[] buffer = new byte[charCount * 2];
            readFully(buffer);
            return new String(buffer, 0, buffer.length, StandardCharsets.UTF_16LE);
        }
        return null;
    }

    public final byte[] readByteArray() {
        // Uses the same length rule as readUtf16String but returns the raw bytes, so a count of 3
        // reads 6 bytes.
        int charCount = readUnsignedShort();
        if (charCount > 0) {
            byte[] buffer = new byte[charCount * 2];
            readFully(buffer);
            return buffer;
        }
        return null;
    }

    public final byte readByte() {
        byte[] buffer = new byte[1];
        readFully(buffer);
        return buffer[0];
    }

    public final byte[] readBytes2() {
        byte[] buffer = new byte[2];
        readFully(buffer);
        return buffer;
    }

    public final void readFully(byte[] buffer) {
        try {
            // A cipher stream may return fewer bytes than asked: read on until the buffer is full.
            int filled = 0;
            while (filled < buffer.length) {
                int read = this.source.read(buffer, filled, buffer.length - filled);
                if (read == -1) {
                    break;
                }
                filled += read;
            }
            // Both counters advance by the buffer's full length.
            long length = buffer.length;
            this.bytesRead += length;
            this.segmentBytesRead += length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void skip(int i) {
        readFully(new byte[i]);
    }

    public final void skipToSegmentEnd() {
        // Skips whatever part of the current record the caller has not read. Nothing happens if
        // the record was read fully or read past.
        long remaining = this.header.high - this.segmentBytesRead;
        if (remaining > 0) {
            skip((int) remaining);
        }
    }

    public final BlockHeader readHeader() {
        boolean isAtEnd = isAtEnd();
        BlockHeader result = this.header;
        // At end of data the header is zeroed instead of read, so callers see a record size of 0.
        if (isAtEnd) {
            result.low = (short) 0;
            result.mid = (short) 0;
            result.high = 0L;
        } else {
            long value = readLong();
            // The 32-bit word is split into bits 0–9, 10–19 and 20–31. The top 12 bits give the
            // record size, and their maximum, 4095, is the escape value.
            result.low = (short) (int) BitMaskUtils.extractBits(0, 9, value);
            result.mid = (short) (int) BitMaskUtils.extractBits(10, 19, value);
            result.high = (short) (int) BitMaskUtils.extractBits(20, 31, value);
            // An all-ones length field means the real length follows.
            if (result.high == 4095) {
                result.high = readLong();
            }
        }
        // Reset after the header and any extended length, so header bytes are not counted as part
        // of the record.
        this.segmentBytesRead = 0L;
        return result;
    }

    public final int resolveIndex(int i) {
        DocumentObjects documentObjects = this.currentBlock;
        // Example: 12 paragraph shapes with a mapped count of 10 turn index 3 into 5. Without a
        // current block the index comes back unchanged.
        return documentObjects != null ? (documentObjects.paraShapes.size() + i) - documentObjects.idMappings.paraShapeCount : i;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
