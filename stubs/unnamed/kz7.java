package unnamed;

import android.app.Activity;

// Stand-in for the consent SDK's consent info update request. Nothing is fetched: consent is reported
// as not required, so the success listener is called and no form is ever shown.
public final class kz7 implements Runnable {
    private final cp8 requester;
    private final Activity activity;
    private final nb6 params;
    private final ConsentSuccessCallback onSuccess;
    private final ConsentFailureCallback onFailure;

    public kz7(cp8 requester, Activity activity, nb6 params, ConsentSuccessCallback onSuccess, ConsentFailureCallback onFailure) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
