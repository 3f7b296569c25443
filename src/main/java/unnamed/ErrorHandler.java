package unnamed;

import android.util.Log;

/** Logs an error of a background task (the AsyncTask copy's failures in doInBackground). */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("AsyncTask", message, error);
    }
}
