package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an HWP stream: the plain FileHeader bytes, or the records of DocInfo and the sections
 * (a 32-bit header of tag, level and size, then the data). The parsers look one record ahead:
 * after advance() the header of the next record is read and its data not yet taken.
 */
public final class RecordStream {
    public InputStream input;
    public DocInfoData docInfo;
    public final RecordHeader header = new RecordHeader();
    public final VersionNumber version;
    private final long length;
    private long consumed;
    private long recordEnd;
    /** Whether header is a record read ahead and not yet finished by a parser. */
    boolean pending;

    RecordStream(InputStream input, long length, VersionNumber version) {
        this.input = input;
        this.length = length;
        this.version = version;
    }

    /**
     * A stream's records: compressed streams are raw-deflated, distributed documents' streams
     * encrypted; StreamDecryptor undoes both.
     */
    public static RecordStream open(DocumentNode node, boolean compressed, boolean distribution,
            VersionNumber version) throws Exception {
        StreamDecryptor source = StreamDecryptor.open(new StreamEntry(node.name, node.data), compressed,
                distribution, version);
        return new RecordStream(source.source, source.totalLength, version);
    }

    public boolean isEnd() {
        return consumed >= length;
    }

    boolean isRecordEnd() {
        return consumed >= recordEnd;
    }

    /** Finishes the current record and reads the next header; false at the end of the stream. */
    boolean advance() throws IOException {
        if (pending && consumed < recordEnd) {
            skip(recordEnd - consumed);
        }
        pending = false;
        if (isEnd()) {
            return false;
        }
        long value = readUInt32();
        header.tagId = (short) (value & 0x3FF);
        header.level = (short) (value >>> 10 & 0x3FF);
        long size = value >>> 20 & 0xFFF;
        // an all-ones size means the real size follows
        if (size == 0xFFF) {
            size = readUInt32();
        }
        header.size = size;
        recordEnd = consumed + size;
        pending = true;
        return true;
    }

    /** Whether a read-ahead record with this tag waits at this level. */
    boolean at(int tag, int level) {
        return pending && header.tagId == tag && header.level == level;
    }

    private long readRaw(int count) throws IOException {
        long value = 0;
        for (int i = 0; i < count; i++) {
            int b = input.read();
            if (b < 0) {
                throw new IOException("end of HWP stream");
            }
            consumed++;
            value |= (long) b << (8 * i);
        }
        return value;
    }

    int readUInt8() throws IOException {
        return (int) readRaw(1);
    }

    int readUInt16() throws IOException {
        return (int) readRaw(2);
    }

    int readInt32() throws IOException {
        return (int) readRaw(4);
    }

    long readUInt32() throws IOException {
        return readRaw(4);
    }

    byte[] readBytes(int count) throws IOException {
        byte[] bytes = new byte[count];
        int total = 0;
        while (total < count) {
            int read = input.read(bytes, total, count - total);
            if (read < 0) {
                throw new IOException("end of HWP stream");
            }
            total += read;
        }
        consumed += count;
        return bytes;
    }

    /** A string: its length in UTF-16 units, then the units. */
    String readString() throws IOException {
        int count = readUInt16();
        return new String(readBytes(count * 2), StandardCharsets.UTF_16LE);
    }

    void skip(long count) throws IOException {
        byte[] buffer = new byte[4096];
        while (count > 0) {
            int read = input.read(buffer, 0, (int) Math.min(buffer.length, count));
            if (read < 0) {
                throw new IOException("end of HWP stream");
            }
            consumed += read;
            count -= read;
        }
    }
}
