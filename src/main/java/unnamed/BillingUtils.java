package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Reads billing results out of the store's answers, and logs billing warnings. */
public final class BillingUtils {
    private BillingUtils() {
    }

    /**
     * The result carried by a billing intent's extras (RESPONSE_CODE, DEBUG_MESSAGE). A missing
     * intent or extras reads as an internal error (6).
     */
    public static ResponseInfo parse(Intent intent, String tag) {
        ResponseInfo result = new ResponseInfo();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            logWarning(tag, "Got null intent!");
            result.responseCode = 6;
            result.debugMessage = "An internal error occurred.";
            return result;
        }
        Object code = extras.get("RESPONSE_CODE");
        result.responseCode = code instanceof Integer ? (Integer) code : 0;
        String message = extras.getString("DEBUG_MESSAGE");
        result.debugMessage = message != null ? message : "";
        return result;
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
