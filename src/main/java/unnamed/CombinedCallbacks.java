/*
 * Combines a ResultListener and an EventCallback into one object that implements both interfaces.
 * Each call is forwarded unchanged to the matching delegate, and nothing else happens.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzg;

public final class CombinedCallbacks implements ResultListener, EventCallback {
    public final ResultListener first;
    public final EventCallback second;

    public CombinedCallbacks(ResultListener first, EventCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEvent(zzg resumeToken) {
        this.second.onEvent(resumeToken);
    }

    @Override
    public final void onResult(ConsentForm consentForm) {
        this.first.onResult(consentForm);
    }
}
