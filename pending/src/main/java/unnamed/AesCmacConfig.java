package unnamed;

public abstract class AesCmacConfig {
    public static final CmacKeyFunction keyCreator = new CmacKeyFunction((byte) 0);
    public static final PrimitiveBinding chunkedMacBinding;
    public static final PrimitiveBinding macBinding;
    public static final KeyManagerEntry aesCmacKeyType;

    static {
        chunkedMacBinding =
                new PrimitiveBinding(
                CmacKey.class,
                ChunkedMacPrimitive.class,
                new CmacPrimitiveFunction((byte) 5));
        macBinding =
                new PrimitiveBinding(
                CmacKey.class,
                MacPrimitive.class,
                new CmacPrimitiveFunction((byte) 6));
        CmacRegistration.ensureRegistered();
        aesCmacKeyType =
                new KeyManagerEntry(
                "type.googleapis.com/google.crypto.tink.AesCmacKey",
                MacPrimitive.class,
                KeyMaterialKind.SYMMETRIC);
    }

}
