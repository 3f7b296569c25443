// Stand-in for the Google Mobile Ads SDK's logger (R8 name gq0): c logs a warning.
package dramerex;

import android.util.Log;

public final class gq0 {
    private gq0() {
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
