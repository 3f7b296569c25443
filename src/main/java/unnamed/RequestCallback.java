package unnamed;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/** What the owner of a Java URL request copy hears: a redirect to follow or not, a failure. */
public interface RequestCallback {
    void onRedirectReceived(ConnectionManager request, UrlResponseInfo info, String newUrl);

    void onFailed(ConnectionManager request, UrlResponseInfo info, CronetException error);
}
