package unnamed;

/**
 * Told when a consent form has loaded and can be shown; this is also the form-load success
 * listener (ResultListener), which hands the form on here.
 */
public interface FormLoadListener extends ResultListener {
    void onFormLoaded(ConsentForm consentForm);

    @Override
    default void onResult(ConsentForm result) {
        onFormLoaded(result);
    }
}
