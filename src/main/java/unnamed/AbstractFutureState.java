package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Static helpers the optimiser merged into one class: the HWPX readers' lenient attribute
 * parsers (null for a missing or bad value; most callers only validate), the gallery picker's
 * display-name lookup, the image loader's direct executor, and the Kotlin set-builder finish.
 */
public final class AbstractFutureState {
    /** Runs each task on the calling thread. */
    public static final Executor DEFAULT_VALUE = Runnable::run;
    /** Read by the gallery picker's type check; carries no meaning of its own. */
    public static final int marker = 0;

    private AbstractFutureState() {
    }

    public static Boolean parseFlag(String value) {
        return ValueParsers.parseBoolean(value);
    }

    public static Boolean parseBoolean(String value) {
        return ValueParsers.parseBoolean(value);
    }

    public static Boolean checkBoolean(String value) {
        return ValueParsers.parseBoolean(value);
    }

    public static Boolean validate(String value) {
        return ValueParsers.parseBoolean(value);
    }

    public static Integer parseInt(String value) {
        return ValueParsers.parseInt(value);
    }

    public static Integer parseSize(String value) {
        return ValueParsers.parseInt(value);
    }

    public static Integer checkNumber(String value) {
        return ValueParsers.parseInt(value);
    }

    /** Finishes a set built with Kotlin's set builder (read-only from then on). */
    public static Set build(Set builder) {
        return kotlin.collections.SetsKt.build(builder);
    }

    /** The display name of a content Uri, or the last path segment for other schemes. */
    public static String getFileName(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
            return null;
        }
        return uri.getLastPathSegment();
    }
}
