package unnamed;

public abstract class XChaCha20Poly1305Constants {
    public static final KeyTypeInfo typeUrlKeyInfo;
    public static final va keySerializer;
    public static final KeyRegistry keyRegistry;
    public static final TypeBinding2 keyTemplate;

    static {
        final Class<ValueType> value = ValueType.class;
        final Class<m18> enumMap = m18.class;
        final Unreachable unreachable = new Unreachable((byte) 8);
        keyTemplate = new TypeBinding2(enumMap, value, unreachable);
        KeyValueProto.getParser();
        typeUrlKeyInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", value, KeyMaterialType.SYMMETRIC);
        keyRegistry = new KeyRegistry();
        keySerializer = new va((byte) 15);
    }
}
