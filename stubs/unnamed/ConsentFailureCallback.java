package unnamed;

// Stands for the consent SDK's "consent info update failed" listener (formError: the SDK's error).
public interface ConsentFailureCallback {
    void onConsentInfoUpdateFailure(Object formError);
}
