package unnamed;

import org.chromium.net.UrlResponseInfo;

/** What a finished request of the Cronet copy reports to its TrafficLogger: its response. */
public final class TrafficInfo {
    public final UrlResponseInfo responseInfo;

    public TrafficInfo(UrlResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
