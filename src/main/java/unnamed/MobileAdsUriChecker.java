/*
 * Returns true only for a URI whose scheme is gmsg and whose host is mobileads.google.com, both
 * compared case-insensitively; a null Uri throws NullPointerException.
 */
package unnamed;

import android.net.Uri;

public final class MobileAdsUriChecker {
    public static boolean isGmsgUri(Uri uri) {
        uri.getClass();
        if ("gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return true;
        }
        return false;
    }
}
