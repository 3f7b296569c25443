/*
 * Cronet UrlRequest.StatusListener that forwards every onStatus callback, with its status code
 * unchanged, to the listener given to its constructor.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class DelegatingStatusListener extends UrlRequest.StatusListener {
    public final UrlRequest.StatusListener delegate;

    public DelegatingStatusListener(UrlRequest.StatusListener statusListener) {
        this.delegate = statusListener;
    }

    @Override // org.chromium.net.UrlRequest.StatusListener
    public final void onStatus(int i) {
        this.delegate.onStatus(i);
    }
}
