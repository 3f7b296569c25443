/*
 * Passes three Adjust SDK results (a read Google advertising ID, a successful event and a failed
 * session) to the web view of an AdjustBridgeInstance. Each result goes under the single callback
 * name fixed at construction. Because the class implements all three listener interfaces, one
 * object can be registered for any of them. Each method sends its payload through a different
 * AdjustBridgeUtil helper. The web view is read from the bridge instance at call time, not stored
 * here.
 */
package unnamed;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnGoogleAdIdReadListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.webbridge.AdjustBridgeInstance;
import com.adjust.sdk.webbridge.AdjustBridgeUtil;

public final class AdjustCallbackForwarder implements OnEventTrackingSucceededListener,
        OnSessionTrackingFailedListener, OnGoogleAdIdReadListener {
    public final AdjustBridgeInstance bridgeInstance;
    /**
     * Name under which every result from this forwarder is delivered to the web view; it never
     * changes after construction.
     */
    public final String callbackName;

    public AdjustCallbackForwarder(AdjustBridgeInstance adjustBridgeInstance, String str) {
        this.bridgeInstance = adjustBridgeInstance;
        this.callbackName = str;
    }

    @Override // com.adjust.sdk.OnGoogleAdIdReadListener
    public void onGoogleAdIdRead(String str) {
        AdjustBridgeUtil.execSingleValueCallback(this.bridgeInstance.webView, this.callbackName, str);
    }

    @Override // com.adjust.sdk.OnEventTrackingSucceededListener
    public void onEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
        AdjustBridgeUtil.execEventSuccessCallbackCommand(this.bridgeInstance.webView, this.callbackName, adjustEventSuccess);
    }

    @Override // com.adjust.sdk.OnSessionTrackingFailedListener
    public void onSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        AdjustBridgeUtil.execSessionFailureCallbackCommand(this.bridgeInstance.webView, this.callbackName, adjustSessionFailure);
    }
}
