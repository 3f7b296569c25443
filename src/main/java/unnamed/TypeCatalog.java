package unnamed;

/**
 * The catalog TypeRegistry.knownTypes is built from at class load (TypeCatalog.INSTANCE.entries()).
 * Which types it lists is not in the tree and nothing reads knownTypes, so it lists none.
 */
public final class TypeCatalog {
    public static final TypeCatalog INSTANCE = new TypeCatalog();

    private TypeCatalog() {
    }

    public Object[] entries() {
        return new Object[0];
    }
}
