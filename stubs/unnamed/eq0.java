// Stand-in for Crashlytics' settings controller (R8 name eq0): the context (b), id manager (c),
// parser (d) and cache file (e), the current settings (h) and the pending settings task source
// (i). l logs loaded settings. Nothing is sent anywhere.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class eq0 {
    public final Context b;
    public final zq6 c;
    public final nu4 d;
    public final dw7 e;
    public final AtomicReference h = new AtomicReference();
    public final AtomicReference i = new AtomicReference(new n87());

    public eq0(Context b, zq6 c, nu4 d, dw7 e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static void l(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json);
        }
    }
}
