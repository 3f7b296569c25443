/*
 * okio Source that streams the payload of a header block continued across HTTP/2 CONTINUATION
 * frames. It returns bytes from the current frame until left reaches zero. It then skips that
 * frame's padding and stops at end of stream when the last flags byte had END_HEADERS (0x4).
 * Otherwise it reads the next 9-byte frame header and requires type 9 and an unchanged stream id
 * before reading on.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

public final class Http2ContinuationSource implements Source {
    public int flags;
    /**
     * Payload bytes not yet returned from the current frame. Zero makes the next read move on to a
     * new frame header.
     */
    public int left;
    public int length;
    /**
     * Padding that follows the current payload. This class only skips it and resets it to zero.
     */
    public int paddingBytes;
    public final BufferedSource source;
    /**
     * Stream id from the most recent frame header, with the reserved top bit cleared.
     */
    public int strm;

    public Http2ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            int previousStrm;
            int streamId;
            do {
                // The do-while loops only when a new header has a length of zero and the same
                // stream id. In that case it moves straight on to the next header.
                int remaining = this.left;
                BufferedSource source = this.source;
                if (remaining == 0) {
                    source.skip(this.paddingBytes);
                    this.paddingBytes = 0;
                    if ((this.flags & 4) != 0) {
                        return -1;
                    }
                    previousStrm = this.strm;
                    // The frame header holds a 24-bit length, a type byte, a flags byte and a
                    // 32-bit stream id, read in that order.
                    int frameLength = BinaryUtil.readMedium(source);
                    this.left = frameLength;
                    this.length = frameLength;
                    int type = source.readByte() & 255;
                    this.flags = source.readByte() & 255;
                    Logger logger = FrameReader.logger;
                    if (logger.isLoggable(Level.FINE)) {
                        ByteString preface = FrameLog.connectionPreface;
                        logger.fine(FrameLog.describe(this.strm, this.length, type, this.flags, true));
                    }
                    // Masking with Integer.MAX_VALUE drops the reserved high bit of the stream id.
                    streamId = source.readInt() & Integer.MAX_VALUE;
                    this.strm = streamId;
                    if (type != 9) {
                        throw new IOException(type + " != TYPE_CONTINUATION");
                    }
                } else {
                    // Reads at most the smaller of byteCount and left. For example, with 100 bytes
                    // left and byteCount 4096, at most 100 bytes are read, so one call never
                    // crosses into the next frame header.
                    long read = source.read(sink, Math.min(byteCount, remaining));
                    if (read == -1) {
                        return -1;
                    }
                    this.left -= (int) read;
                    return read;
                }
            } while (streamId == previousStrm);
            // A CONTINUATION frame for a different stream than the previous frame is rejected with
            // an IOException.
            ErrorThrowers.throwIoException("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
