package unnamed;

// Stands for the consent SDK's "consent info updated" listener; the stand-in requester (kz7) calls it.
public interface ConsentSuccessCallback {
    void onConsentInfoUpdateSuccess();
}
