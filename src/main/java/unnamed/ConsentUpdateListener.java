package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/**
 * Consent info was updated. No consent form is required (the consent SDK is a stand-in), so
 * gathering ends at once.
 */
public final class ConsentUpdateListener implements ConsentSuccessCallback {
    public final ConsentManager manager;
    public final MainActivity activity;
    public final ConsentShowListener showListener;
    public final LogConfig onComplete;

    public ConsentUpdateListener(ConsentManager manager, MainActivity activity, ConsentShowListener showListener, LogConfig onComplete) {
        this.manager = manager;
        this.activity = activity;
        this.showListener = showListener;
        this.onComplete = onComplete;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        onComplete.onConsentGatheringComplete(null);
    }
}
