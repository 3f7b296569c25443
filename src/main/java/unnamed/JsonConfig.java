/*
 * Reads the pool size once at class load from a system property, falling back to 2097152 when the
 * property is absent, not a base-10 integer, or unreadable.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class JsonConfig {
    public static final int poolSize;

    static {
        String o;
        Object p0;
        try {
            o = System.getProperty("kotlinx.serialization.json.pool.size");
            p0 = kotlin.text.StringsKt.toIntOrNull(o, 10);
        } catch (Throwable th) {
            // Wrapping the error as a Failure and then turning it into null sends every exception
            // to the default size.
            p0 = new Failure(th);
        }
        if (p0 instanceof Failure) {
            p0 = null;
        }

        Integer size = (Integer) p0;
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
