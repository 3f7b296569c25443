// Stand-in for the Adjust web bridge's com.adjust.sdk.webbridge.AdjustBridgeUtil (adjust-android-
// webbridge is not served). Attribution is a no-op here, so no callback reaches the page.
package com.adjust.sdk.webbridge;

public final class AdjustBridgeUtil {
    public static void execSingleValueCallback(android.webkit.WebView webView, String callbackId, String value) {}
    public static void execEventFailureCallbackCommand(android.webkit.WebView webView, String callbackId, com.adjust.sdk.AdjustEventFailure failure) {}
    public static void execEventSuccessCallbackCommand(android.webkit.WebView webView, String callbackId, com.adjust.sdk.AdjustEventSuccess success) {}
    public static void execSessionFailureCallbackCommand(android.webkit.WebView webView, String callbackId, com.adjust.sdk.AdjustSessionFailure failure) {}
}
