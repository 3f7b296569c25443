package unnamed;

import java.util.Collection;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/** Hands a wrapped stream's failure to its callback (CronetStreamWrapper.reportError). */
public final class StreamEvents {
    private StreamEvents() {
    }

    /**
     * The callback gets the failure with the response info given (null when none came); the
     * request's url, headers, code and kind are not part of what a callback receives.
     */
    public static void dispatch(BidirectionalStream.Callback sink, String url, Collection headers, UrlResponseInfo info,
            int param, ErrorCode errorCode, CronetException exception) {
        sink.onFailed(null, info, exception);
    }
}
