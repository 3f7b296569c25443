/*
 * Singleton that hands out one shared KSerializer, built lazily on the first request and reused
 * after that.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;

@so6(with = mk4.class)
public final class LazySerializerHolder extends NullableJsonValue {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    /**
     * Built on the first serializer() call, using PUBLICATION mode.
     */
    public static final kotlin.Lazy serializerLazy = e28.l(LazyThreadSafetyMode.PUBLICATION, GlRunnable.r);

    public final KSerializer serializer() {
        // Under PUBLICATION mode, concurrent first calls may each run the initializer, but every
        // caller gets the first value stored.
        return (KSerializer) serializerLazy.getValue();
    }
}
