package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads the records of an HWP stream (little-endian): readHeader moves to the next record and the
 * read methods take values from the current one. Compressed streams are raw-deflated.
 */
public final class StreamReader {
    public final byte[] data;
    public final VersionNumber version;
    public RecordHeader header;
    public int position;
    // Where the current record's data ends.
    public int recordEnd;

    public StreamReader(byte[] data, VersionNumber version) {
        this.data = data;
        this.version = version;
    }

    /** Distribution-document streams are encrypted; their records are not readable here. */
    public static StreamReader open(StreamEntry entry, boolean compressed, boolean distribution, VersionNumber version) throws IOException {
        if (distribution) {
            throw new IOException("distribution document streams are not supported");
        }
        byte[] bytes = entry.data;
        if (compressed) {
            bytes = inflate(bytes);
        }
        return new StreamReader(bytes, version);
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater(true);
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 4);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** Copies the next len bytes into dst at off and moves past them. */
    public void read(byte[] dst, int off, int len) {
        System.arraycopy(this.data, this.position, dst, off, len);
        this.position += len;
    }

    /** The data is in memory; nothing to release. */
    public void close() {
    }

    public boolean isEnd() {
        return this.position >= this.data.length;
    }

    public boolean isRecordEnd() {
        return this.position >= this.recordEnd;
    }

    /** Skips what is left of the current record, then reads the next record's header. */
    public void readHeader() {
        if (this.header != null && this.position < this.recordEnd) {
            this.position = this.recordEnd;
        }
        long value = readRaw(4);
        RecordHeader next = new RecordHeader();
        next.tagId = (short) (value & 0x3FF);
        next.level = (short) ((value >> 10) & 0x3FF);
        long size = (value >> 20) & 0xFFF;
        if (size == 0xFFF) {
            size = readRaw(4);
        }
        next.size = size;
        this.header = next;
        this.recordEnd = (int) Math.min(this.data.length, this.position + size);
    }

    private long readRaw(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            if (this.position >= this.data.length) {
                throw new IllegalStateException("end of HWP stream");
            }
            value |= (long) (this.data[this.position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    public byte readInt8() {
        return (byte) readRaw(1);
    }

    public short readUInt8() {
        return (short) readRaw(1);
    }

    public short readInt16() {
        return (short) readRaw(2);
    }

    public int readUInt16() {
        return (int) readRaw(2);
    }

    public int readInt32() {
        return (int) readRaw(4);
    }

    public long readUInt32() {
        return readRaw(4);
    }

    public char readWChar() {
        return (char) readRaw(2);
    }

    /** A string: its length in UTF-16 units, then the units. */
    public String readString() {
        int length = readUInt16();
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(readWChar());
        }
        return text.toString();
    }

    /** A paragraph-head number format, stored as a string. */
    public String readFormatString() {
        return readString();
    }

    public void skip(int count) {
        this.position = Math.min(this.data.length, this.position + count);
    }

    /** The reference id of a 16-bit id field, unchanged. */
    public int toId(int value) {
        return value;
    }

    /** The unread rest of the current record. */
    public byte[] readRest() {
        int end = Math.max(this.position, this.recordEnd);
        byte[] rest = java.util.Arrays.copyOfRange(this.data, this.position, end);
        this.position = end;
        return rest;
    }
}
