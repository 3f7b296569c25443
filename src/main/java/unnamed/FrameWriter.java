package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

/**
 * Writes HTTP/2 frames of a connection (OkHttp's Http2Writer), as the connection's tasks and
 * streams call it: data frames, stream resets, pings and window updates (these three flushed at once).
 */
public final class FrameWriter {
    public static final int TYPE_DATA = 0x0;
    public static final int TYPE_RST_STREAM = 0x3;
    public static final int TYPE_PING = 0x6;
    public static final int TYPE_WINDOW_UPDATE = 0x8;
    public static final int FLAG_ACK = 0x1;
    public static final int FLAG_END_STREAM = 0x1;

    public final BufferedSink sink;

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    /** A RST_STREAM frame: the stream ends with the HTTP/2 error code. Refused once the sink is closed. */
    public synchronized void rstStream(int streamId, int errorCode) throws IOException {
        if (!this.sink.isOpen()) {
            throw new IOException("closed");
        }
        frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
        this.sink.writeInt(errorCode);
        this.sink.flush();
    }

    /** A PING frame carrying the two payload words; ack answers a peer's ping. */
    public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
        frameHeader(0, 8, TYPE_PING, ack ? FLAG_ACK : 0);
        this.sink.writeInt(payload1);
        this.sink.writeInt(payload2);
        this.sink.flush();
    }

    /** A WINDOW_UPDATE frame: the peer may send increment more bytes on the stream (0: the connection). */
    public synchronized void sendUpdate(int streamId, long increment) throws IOException {
        frameHeader(streamId, 4, TYPE_WINDOW_UPDATE, 0);
        this.sink.writeInt((int) increment);
        this.sink.flush();
    }

    /**
     * A DATA frame with byteCount bytes taken from source (none when source is null). Like flush,
     * it declares no IOException (the streams call it so) but throws it unchanged.
     */
    public synchronized void writeData(int streamId, boolean outFinished, Buffer source, long byteCount) {
        try {
            frameHeader(streamId, (int) byteCount, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0);
            if (byteCount > 0) {
                this.sink.write(source, byteCount);
            }
        } catch (IOException e) {
            throw FrameWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    public synchronized void flush() {
        try {
            this.sink.flush();
        } catch (IOException e) {
            throw FrameWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        this.sink.writeByte((length >>> 16) & 0xff);
        this.sink.writeByte((length >>> 8) & 0xff);
        this.sink.writeByte(length & 0xff);
        this.sink.writeByte(type & 0xff);
        this.sink.writeByte(flags & 0xff);
        this.sink.writeInt(streamId & 0x7fffffff);
    }
}
