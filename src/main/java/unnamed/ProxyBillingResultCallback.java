/*
 * Handles the activity result of a dialog launched from ProxyBillingActivityV2. Type 0 is the
 * alternative-billing-only dialog and any other value is the billing program info dialog. Each
 * branch parses the billing response code from the returned intent and passes it, with the
 * intent's extras, to that dialog's ResultReceiver on the activity if one is set. It then logs a
 * warning on a non-OK outcome and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class ProxyBillingResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final byte type;
    public final ProxyBillingActivityV2 activity;

    public ProxyBillingResultCallback(ProxyBillingActivityV2 activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.type) {
            case 0: {
                ActivityResult result = (ActivityResult) value;
                Intent data = result.getData();
                int responseCode = BillingUtils.parse(data, "ProxyBillingActivityV2").responseCode;
                ResultReceiver receiver = this.activity.h;
                if (receiver != null) {
                    // Without result data the receiver still gets the response code, with a null
                    // bundle.
                    receiver.send(responseCode, data != null ? data.getExtras() : null);
                }

                int resultCode = result.getResultCode();
                // Either condition alone logs. For example, RESULT_OK with response code 1 still
                // warns, as does RESULT_CANCELED with response code 0.
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    BillingUtils.logWarning("ProxyBillingActivityV2",
                            "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }

                // The activity finishes after every result, whether or not a receiver was set.
                this.activity.finish();
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) value;
                Intent data = result.getData();
                int responseCode = BillingUtils.parse(data, "ProxyBillingActivityV2").responseCode;
                // This branch reports through receiver l instead of h, so the two dialogs deliver
                // to separate receivers.
                ResultReceiver receiver = this.activity.l;
                if (receiver != null) {
                    receiver.send(responseCode, data != null ? data.getExtras() : null);
                }

                int resultCode = result.getResultCode();
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    BillingUtils.logWarning("ProxyBillingActivityV2",
                            "Billing program info dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }

                this.activity.finish();
            }
        }

    }
}
