package unnamed;

import android.util.Log;

/**
 * The camera copy's tagged logger (CameraLogger): log(level, parts...) joins the parts with
 * spaces and writes them to the platform log when level reaches minLevel (0 verbose, 1 info,
 * 2 warning, 3 error; errors only by default, as in the library).
 */
public final class FocusEventSink {
    public static int minLevel = 3;

    public final String tag;

    public FocusEventSink(String tag) {
        this.tag = tag;
    }

    public static FocusEventSink create(String tag) {
        return new FocusEventSink(tag);
    }

    public static FocusEventSink forTag(String tag) {
        return new FocusEventSink(tag);
    }

    public String log(int level, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(part);
        }
        String text = message.toString();
        if (level >= minLevel) {
            int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
            Log.println(priority, this.tag, text);
        }
        return text;
    }
}
