package unnamed;

/**
 * The full protobuf runtime's extension registry class, or null when only the lite runtime is
 * present (the registry then falls back to the empty lite registry).
 */
public final class RegistryClassHolder {
    public static final Class registryClass = find();

    private RegistryClassHolder() {
    }

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
