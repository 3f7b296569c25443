// Stand-in for the Google Mobile Ads SDK's logger (R8 name gq0): b logs a debug message, c a
// warning.
package dramerex;

import android.util.Log;

public final class gq0 {
    private gq0() {
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
