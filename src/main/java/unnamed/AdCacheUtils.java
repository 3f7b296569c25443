/*
 * Stores a payload and its ad config in a map under a key, after turning the millisecond duration
 * into a Kotlin Duration; a null map or key throws.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.time.DurationUnit;

public final class AdCacheUtils {
    public static void putWithDuration(LinkedHashMap map, String key, Object payload, dramerex.y8 adConfig, long duration) {
        map.getClass();
        key.getClass();
        long d = ResultUtils.toDuration(duration, DurationUnit.MILLISECONDS);
        map.put(key, new dramerex.o8(adConfig, payload, d));
    }
}
