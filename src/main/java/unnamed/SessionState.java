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
}
