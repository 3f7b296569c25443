package unnamed;

public abstract class CryptoKeyConstants {
    public static final TypeBinding2 keyManagerV1;
    public static final TypeBinding2 keyManagerV2;
    public static final KeyTypeDescriptor hmacKeyType;
    public static final KeyRegistryHelper registryHelper;
    public static final KeyFunctions primitiveSetFactory;
    public static final int version;

    static {
        Class<HmacKeyInfo> cls = HmacKeyInfo.class;
        Class<KeyMaterial> cls2 = KeyMaterial.class;
        keyManagerV1 = new TypeBinding2(cls, cls2, new ErrorThrowers((byte) 6));
        keyManagerV2 = new TypeBinding2(cls, FieldType.class, new ErrorThrowers((byte) 7));
        // Static fields are set in textual order, so initialize() runs after both key managers
        // exist and before the HmacKey descriptor is created.
        HmacKeyFormatInfo.initialize();
        hmacKeyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.HmacKey", FieldType.class, KeyMaterialKind.SYMMETRIC);
        registryHelper = new KeyRegistryHelper();
        primitiveSetFactory = new KeyFunctions((byte) 8);
        version = 2;
    }
}
