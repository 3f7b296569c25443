package unnamed;

import android.util.Log;

/** The app's sink for errors it catches and goes on after (logged). */
public final class ErrorLog {
    public static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }

    public void report(Throwable error) {
        Log.e("ErrorLog", String.valueOf(error.getMessage()), error);
    }
}
