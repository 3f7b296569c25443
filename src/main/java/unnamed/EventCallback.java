package unnamed;

import com.google.android.gms.internal.consent_sdk.zzg;

/** Told that a consent form failed to load, with the error (the form-load failure listener). */
public interface EventCallback {
    void onEvent(zzg error);
}
