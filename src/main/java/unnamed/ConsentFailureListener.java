package unnamed;

/** The consent info update failed: gathering ends with that error. */
public final class ConsentFailureListener implements ConsentFailureCallback {
    public final LogConfig onComplete;
    public final byte kind;

    public ConsentFailureListener(LogConfig onComplete, byte kind) {
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(Object formError) {
        onComplete.onConsentGatheringComplete(formError);
    }
}
