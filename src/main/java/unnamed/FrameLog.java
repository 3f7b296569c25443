package unnamed;

import okio.ByteString;

/** HTTP/2 constants and frame logging of the copy (OkHttp's Http2). */
public final class FrameLog {
    /** What a client sends first on an HTTP/2 connection. */
    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    private static final String[] FRAME_NAMES = {
        "DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY",
        "WINDOW_UPDATE", "CONTINUATION"
    };

    private FrameLog() {
    }

    /** One frame as a log line, e.g. "<< 0x00000003     8 DATA          0x01". */
    public static String describe(int streamId, int length, int type, int flags, boolean inbound) {
        String name = type < FRAME_NAMES.length ? FRAME_NAMES[type] : String.format("0x%02x", type);
        return String.format("%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, name, flags);
    }
}
