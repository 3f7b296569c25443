package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn and range/list builders, as the callers name them. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** from until to: to itself is not in the range (0, 4 gives the four indexes 0..3). */
    public static IntRange intRange(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
