package unnamed;

/**
 * A key type as the Tink copy's key managers register it (Tink's LegacyKeyManagerImpl): the type
 * URL, the primitive its keys make, and what kind of key material they hold. Only held here.
 */
public final class KeyTypeDescriptor {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyMaterialKind keyMaterialKind;

    public KeyTypeDescriptor(String typeUrl, Class primitiveClass, KeyMaterialKind keyMaterialKind) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.keyMaterialKind = keyMaterialKind;
    }
}
