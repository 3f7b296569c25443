// Stand-in for the Adjust web bridge's com.adjust.sdk.webbridge.AdjustBridgeInstance (adjust-
// android-webbridge is not served): the page's WebView and its deferred-deeplink flag.
package com.adjust.sdk.webbridge;

public final class AdjustBridgeInstance {
    public android.webkit.WebView webView;
    public boolean isOpeningDeferredDeeplinkEnabled;
}
