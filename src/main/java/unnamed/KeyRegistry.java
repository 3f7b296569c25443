/*
 * Static setup for AES-GCM-SIV keys with the Tink Aead primitive. The class initializer binds the
 * key class to Aead and creates a va and a KeyDataRegistry. It then runs KeyInitializer and
 * describes the key type by its type URL as symmetric.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesGcmSivKey;

public abstract class KeyRegistry {
    public static final va aeadKeyManager;
    public static final KeyDataRegistry keyDataRegistry;
    public static final TypeBinding2 keyManagerWrapper;
    public static final KeyTypeDescriptor aesGcmSivKeyType;

    static {
        keyManagerWrapper = new TypeBinding2(AesGcmSivKey.class, Aead.class, new ByteTag((byte) 26));
        aeadKeyManager = new va((byte) 4);
        keyDataRegistry = new KeyDataRegistry();
        // Runs after the first three fields are assigned and before the descriptor is built, so
        // those fields are set when it runs.
        KeyInitializer.initialize();
        aesGcmSivKeyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesGcmSivKey", Aead.class, KeyMaterialKind.SYMMETRIC);
    }
}
