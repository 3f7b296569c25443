/*
 * Builds static bindings for AES-CMAC keys, pairing AesCmacKey with Tink's ChunkedMac and with
 * Mac, each through its own MultiFunction variant. The static block builds both bindings, calls
 * CmacRegistration.ensureRegistered(), and then creates the key type descriptor for the AES-CMAC
 * type URL as a symmetric Mac key.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.ChunkedMac;

public abstract class AesCmacConfig {
    public static final va keyCreator = new va((byte) 0);
    public static final TypeBinding2 chunkedMacBinding;
    public static final TypeBinding2 macBinding;
    public static final KeyTypeDescriptor aesCmacKeyType;

    static {
        chunkedMacBinding =
                new TypeBinding2(
                AesCmacKey.class,
                ChunkedMac.class,
                new MultiFunction((byte) 5));
        macBinding =
                new TypeBinding2(
                AesCmacKey.class,
                Mac.class,
                new MultiFunction((byte) 6));
        // Runs after both bindings are assigned and before the descriptor is built.
        CmacRegistration.ensureRegistered();
        aesCmacKeyType =
                new KeyTypeDescriptor(
                "type.googleapis.com/google.crypto.tink.AesCmacKey",
                Mac.class,
                KeyMaterialKind.SYMMETRIC);
    }

}
