package unnamed;

import java.util.List;

/**
 * Outlined message building and two small float formulas.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** The offset that centres a length scaled by scale inside the view length. */
    public static float centerOffset(float length, float scale, float viewLength, float divisor) {
        return (viewLength - length * scale) / divisor;
    }

    /** (value - start) / span * factor: the progress through a stretch of time. */
    public static float interpolate(float value, float start, float span, float factor) {
        return (value - start) / span * factor;
    }

    /** The element n places from the end (1 = the last). */
    public static <T> T fromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }
}
