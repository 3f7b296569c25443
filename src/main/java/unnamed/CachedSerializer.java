package unnamed;

import kotlinx.serialization.KSerializer;

/** The app's copy of the serialization library's serializer-cache entry: the serializer found for a class, or null. */
public final class CachedSerializer {
    public final KSerializer serializer;

    public CachedSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }
}
