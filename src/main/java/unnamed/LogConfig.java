package unnamed;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;

/**
 * Ends consent gathering for the screen in context: logs whether it completed or failed.
 */
public final class LogConfig {
    public final Object context;
    public final byte kind;

    public LogConfig(Object context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** formError is the consent SDK's error, or null when gathering completed. */
    public void onConsentGatheringComplete(Object formError) {
        FirebaseUtilKt.logSplashEvent((AdContext) context,
                formError == null ? SearchMode.CONSENT_GATHER_COMPLETE : SearchMode.CONSENT_GATHER_FAIL);
    }
}
