package unnamed;

/**
 * Sends results to first and events to second. Neither is null-checked, so both must be set.
 */
public final class CombinedCallbacks implements ResultListener, EventCallback {
    public final ResultListener first;
    public final EventCallback second;

    public CombinedCallbacks(ResultListener first, EventCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(ResumeToken resumeToken) {
        this.second.onEvent(resumeToken);
    }

    @Override
    public final void onResult(ConsentForm consentForm) {
        this.first.onResult(consentForm);
    }
}
