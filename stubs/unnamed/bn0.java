// Stand-in for Crashlytics' common utilities (R8 name bn0): j closes a resource and only logs a
// failure to close.
package unnamed;

import android.util.Log;

import java.io.Closeable;

public final class bn0 {
    private bn0() {
    }

    public static void j(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
