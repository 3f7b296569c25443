package unnamed;

/**
 * This is a holder for shared static key-handling objects and is never instantiated.
 */
public abstract class KeyRegistry {
    public static final AeadKeyManager aeadKeyManager;
    public static final KeyDataRegistry keyDataRegistry;
    public static final TypeBinding2 keyManagerWrapper;
    public static final KeyType aesGcmSivKeyType;

    static {
        keyManagerWrapper = new TypeBinding2(KeyProto.class, ValueType.class, new ByteTag((byte) 26));
        aeadKeyManager = new AeadKeyManager((byte) 4);
        keyDataRegistry = new KeyDataRegistry();
        // This runs after the three fields above are assigned.
        KeyInitializer.initialize();
        // The type URL must match Tink's AES-GCM-SIV key type name exactly.
        aesGcmSivKeyType = new KeyType("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ValueType.class, fn4.SYMMETRIC);
    }
}
