package unnamed;

import java.util.logging.Logger;

/** The HTTP/2 frame reader of the copy (OkHttp's Http2Reader), as its continuation source logs through it. */
public final class FrameReader {
    /** Frames are logged at FINE under the HTTP/2 logger's name. */
    public static final Logger logger = Logger.getLogger("okhttp3.internal.http2.Http2");

    private FrameReader() {
    }
}
