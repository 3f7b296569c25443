/*
 * Forwards Adjust SDK callbacks to JavaScript in the bridge's WebView, each under the callbackId
 * given at construction. One instance can act as any of the four listener types it implements.
 * Every callback passes its value or failure back through AdjustBridgeUtil.
 */
package unnamed;

import android.net.Uri;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnAmazonAdIdReadListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnSdkVersionReadListener;
import com.adjust.sdk.webbridge.AdjustBridgeInstance;
import com.adjust.sdk.webbridge.AdjustBridgeUtil;

public final class AdjustBridgeListener implements OnSdkVersionReadListener, OnEventTrackingFailedListener, OnDeferredDeeplinkResponseListener, OnAmazonAdIdReadListener {
    public final AdjustBridgeInstance bridge;
    public final String callbackId;

    public AdjustBridgeListener(AdjustBridgeInstance adjustBridgeInstance, String str) {
        this.bridge = adjustBridgeInstance;
        this.callbackId = str;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri uri) {
        // The deep link is sent to JavaScript as a URI string. The return value follows the
        // bridge's isOpeningDeferredDeeplinkEnabled flag, which tells the Adjust SDK whether to
        // open the link itself.
        AdjustBridgeUtil.execSingleValueCallback(this.bridge.webView, this.callbackId, uri.toString());
        return this.bridge.isOpeningDeferredDeeplinkEnabled;
    }

    @Override
    public void onAmazonAdIdRead(String amazonAdId) {
        AdjustBridgeUtil.execSingleValueCallback(this.bridge.webView, this.callbackId, amazonAdId);
    }

    @Override
    public void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
        // Failures use a separate command that is given the whole AdjustEventFailure object
        // instead of a single string.
        AdjustBridgeUtil.execEventFailureCallbackCommand(this.bridge.webView, this.callbackId, eventFailureResponseData);
    }

    @Override
    public void onSdkVersionRead(String sdkVersion) {
        AdjustBridgeUtil.execSingleValueCallback(this.bridge.webView, this.callbackId, sdkVersion);
    }
}
