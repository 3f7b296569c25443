package unnamed;

import java.util.HashMap;

/**
 * Maps a pair of (key data class, requested primitive class) to a registered constructor binding
 * and uses it to create the primitive.
 */
public final class PrimitiveRegistry {
    public final HashMap constructors;
    public final HashMap wrappers;

    public PrimitiveRegistry(RegistryBuilder params) {
        // Both maps are copied, so changes to the builder after construction have no effect here.
        this.constructors  = new HashMap(params.constructors);
        this.wrappers = new HashMap(params.wrappers);
    }
    @SuppressWarnings("unchecked")
    public final Object getPrimitive(ArgChecks keyData, Class primitiveClass) {
        // The lookup key uses the runtime class of keyData, so a subclass needs its own entry; its
        // parent's entry won't match.
        ConstructorKey constructorKey = new ConstructorKey(keyData.getClass(), primitiveClass);

        if (this.constructors.containsKey(constructorKey)) {
            TypeBinding2 binding = (TypeBinding2) this.constructors.get(constructorKey);
            return binding.handler.create(keyData);
        }

        // With no binding, the not-registered path runs and its message includes the key.
        Unreachable.throwNotRegistered(constructorKey, "No PrimitiveConstructor for ", " available, see https://developers.google.com/tink/faq/registration_errors");
        return null;
    }
}
