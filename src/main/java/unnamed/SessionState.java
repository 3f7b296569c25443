package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * The measurement SDK copy's preferences store. Kept in its own preferences file; holds the
 * trigger URIs already registered (id -> registration time).
 */
public final class SessionState {
    public final Context context;
    private SparseArray registeredTriggers = new SparseArray();
    public final BundleSetting bundleSetting = new BundleSetting();
    /** The current session's id; 0 while no session runs (the copy starts none). */
    public final java.util.concurrent.atomic.AtomicLong sessionId = new java.util.concurrent.atomic.AtomicLong();
    private final ConsentSettings consent = new ConsentSettings();
    /** The stored install referrer (ReferrerTracker.saveReferrer). */
    public final PrefStringValue referrer = new PrefStringValue(this, "referrer");
    /** When the referrer was stored (ms since the epoch), 0 when none was. */
    public final PrefLongValue timestamp = new PrefLongValue(this, "referrer_timestamp", 0L);

    public SessionState(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SparseArray getRegisteredTriggers() {
        return registeredTriggers;
    }

    public void setRegisteredTriggers(SparseArray triggers) {
        this.registeredTriggers = triggers;
    }

    /** The stored consent (not required here: every type granted). */
    public ConsentSettings getConsent() {
        return consent;
    }

    /** Whether the session has timed out by now; no session is kept by the copy, so it always has. */
    public boolean hasExpired(long now) {
        return true;
    }
}
