package unnamed;

import android.util.Log;

/**
 * The UI kit's default parse-error logger: errors are written to the log.
 */
public final class Logger4 implements JsonContext2.Logger {
    public static final Logger4 DEFAULT = new Logger4();

    @Override
    public void logError(Exception e) {
        Log.w("JsonContext", "Parsing error", e);
    }
}
