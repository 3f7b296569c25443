package unnamed;

import android.util.Log;

import java.util.Locale;

/** The in-app update client's logger: info lines under the PlayCore tag, prefixed by a name. */
public final class PlayLogger {
    public final String name;

    public PlayLogger(String name) {
        this.name = name;
    }

    public final void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            String message = args.length == 0 ? format : String.format(Locale.US, format, args);
            Log.i("PlayCore", name + " : " + message);
        }
    }
}
