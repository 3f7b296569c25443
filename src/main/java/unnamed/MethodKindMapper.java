package unnamed;

import android.content.Context;
import android.util.Log;
import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the optimiser's enum unboxing (an enum constant is held as ordinal + 1, so a
 * "values()" is {1..n} and an ordinal is value - 1), merged with the ad manager's event logging
 * and a few outlined string and hash steps.
 */
public final class MethodKindMapper {
    private MethodKindMapper() {
    }

    // --- unboxed enums ---

    private static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] values(int count) {
        return range(count);
    }

    public static int[] getValues(int count) {
        return range(count);
    }

    public static int[] valuesUpTo(int count) {
        return range(count);
    }

    public static int[] ordinals(int count) {
        return range(count);
    }

    public static int[] ordinalValues(int count) {
        return range(count);
    }

    public static int[] mapCodes(int count) {
        return range(count);
    }

    public static int[] createCodeArray(int count) {
        return range(count);
    }

    public static int[] mapKinds(int count) {
        return range(count);
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int hash(int value) {
        return value - 1;
    }

    public static int syntaxKind(int value) {
        return value - 1;
    }

    public static int kindOf(int value) {
        return value - 1;
    }

    public static int getTypeIndex(int value) {
        return value - 1;
    }

    public static int y(int value) {
        return value - 1;
    }

    /** A switch map over an unboxed enum: the cases are numbered as the values are. */
    public static int mapAlign(int value) {
        return value;
    }

    /** The parsed value was dropped by the optimiser; only its null check is left. */
    public static void parseArrowSize(String value) {
        ArgChecks.checkNotNull(value);
    }

    public static void parseArrowStyle(String value) {
        ArgChecks.checkNotNull(value);
    }

    public static void fromValue(String value) {
        ArgChecks.checkNotNull(value);
    }

    // --- ad manager events: "<placement>_<format><suffix>" ---

    private static String join(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** The ad manager's own analytics event; with no analytics service here it goes to the log. */
    public static void logEvent(Object a, Object b, Object c, Object d, Context context) {
        Log.i("AdManagerX", join(a, b, c, d));
    }

    public static void trackJoinedEvent(Object a, Object b, Object c, Object d, Context context) {
        logEvent(a, b, c, d, context);
    }

    public static void logDebug(Object a, Object b, Object c, Object d, String tag) {
        Log.d(tag, join(a, b, c, d));
    }

    public static void logEventWithTag(Object a, Object b, Object c, Object d, String tag) {
        logDebug(a, b, c, d, tag);
    }

    public static void logJoined(Object a, Object b, Object c, Object d, String tag) {
        logDebug(a, b, c, d, tag);
    }

    public static void logMessage(Object a, Object b, Object c, Object d, String tag) {
        logDebug(a, b, c, d, tag);
    }

    // --- outlined string and hash steps ---

    public static String formatName(long time, String prefix, String suffix) {
        return prefix + time + suffix;
    }

    public static String timestampedName(long time, String prefix, String suffix) {
        return prefix + time + suffix;
    }

    public static String joinLong(long value, String before, String after) {
        return before + value + after;
    }

    public static String finishWithChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** A data-class hashCode step for a boolean field. */
    public static int i(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static void close(Object resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof Closeable) {
            ((Closeable) resource).close();
        }
    }

    /** One field annotation of the protobuf encoder, keyed by its type. */
    public static HashMap<Class<?>, Object> createMap(Class<?> type, Object annotation) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(type, annotation);
        return map;
    }

    public static Map<Class<?>, Object> wrap(Map<Class<?>, Object> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
