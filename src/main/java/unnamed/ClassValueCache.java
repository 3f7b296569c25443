package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * The app's copy of the serialization library's per-class serializer cache: compute finds the
 * serializer of a class; each cached entry is a CachedSerializer.
 */
public final class ClassValueCache {
    public final Function1 compute;

    public ClassValueCache(Function1 compute) {
        this.compute = compute;
    }

    /** The entry to cache for key: the computed serializer (null when the class has none). */
    public static CachedSerializer computeEntry(ClassValueCache cache, KClass key) {
        return new CachedSerializer((KSerializer) cache.compute.invoke(key));
    }
}
