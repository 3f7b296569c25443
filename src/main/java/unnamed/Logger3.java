/*
 * Builds "WM-" tags and writes log lines through android.util.Log at debug, info, warn and error
 * levels, passing at most the first throwable given. One shared instance comes from get(). AppLog
 * writes errors under a fixed tag, while error(StringBuffer) throws instead of logging.
 */
package unnamed;

import android.util.Log;

/**
 * The background-work library's logger (tags "WM-" + name, at most 23 characters), merged with
 * the app's own error logger and a decoding failure of the bundled ASN.1 reader.
 */
public class Logger3 {
    /**
     * tagWithPrefix keeps the prefix plus the tag within this length.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static final Logger3 INSTANCE = new Logger3();

    /** The app's error log. */
    public static final AppLog AppLogger = new AppLog();

    public static final class AppLog {
        public void e(String message) {
            Log.e("AppLogger", message);
        }
    }

    public static Logger3 get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        // Example: room is 23 - 3 = 20, so a 25-character tag keeps its first 20 characters and
        // yields a 23-character tag; a 20-character tag comes through whole.
        sb.append(tag.length() >= room ? tag.substring(0, room) : tag);
        return sb.toString();
    }

    /**
     * createTag, tagOf and tag each return tagWithPrefix's result unchanged.
     */
    public static String createTag(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tagOf(String tag) {
        return tagWithPrefix(tag);
    }

    public static String tag(String tag) {
        return tagWithPrefix(tag);
    }

    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, first(throwables));
    }

    public void log(String tag, String message, Throwable... throwables) {
        Log.i(tag, message, first(throwables));
    }

    public void warn(String tag, String message, Throwable... throwables) {
        Log.w(tag, message, first(throwables));
    }

    public void error(String tag, String message, Throwable... throwables) {
        Log.e(tag, message, first(throwables));
    }

    /**
     * A null or empty array gives null, so the line is logged without a throwable; throwables
     * after the first are ignored.
     */
    private static Throwable first(Throwable[] throwables) {
        return throwables != null && throwables.length > 0 ? throwables[0] : null;
    }

    /** A structure the ASN.1 reader cannot decode. */
    public static void error(StringBuffer message) {
        // Throws rather than logs, so a decoding failure stops the caller.
        throw new IllegalStateException(message.toString());
    }
}
