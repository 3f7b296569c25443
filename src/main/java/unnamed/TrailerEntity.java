package unnamed;

import java.util.List;

/**
 * The app's copy of the serialization library's serializer of an object declaration (such as
 * kotlin.Unit): the one instance, and the class annotations its descriptor carries (DelegatingSupplier
 * kind 26 builds that descriptor). Only what its users read is here.
 */
public final class TrailerEntity {
    public final Object objectInstance;
    public List annotations;

    public TrailerEntity(Object objectInstance, List annotations) {
        this.objectInstance = objectInstance;
        this.annotations = annotations;
    }
}
