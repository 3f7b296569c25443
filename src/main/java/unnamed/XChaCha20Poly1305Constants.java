/*
 * Builds once, at class load, the descriptors for Tink's XChaCha20Poly1305 AEAD key type. These
 * are a binding of the key class to the Aead primitive, a type-URL descriptor marked as symmetric
 * key material, a registry and the keySerializer value.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;

public abstract class XChaCha20Poly1305Constants {
    public static final KeyTypeDescriptor typeUrlKeyInfo;
    public static final va keySerializer;
    public static final KeyRegistry2 keyRegistry;
    public static final TypeBinding2 keyTemplate;

    static {
        final Class<Aead> value = Aead.class;
        final Class<XChaCha20Poly1305Key> enumMap = XChaCha20Poly1305Key.class;
        final Unreachable unreachable = new Unreachable((byte) 8);
        keyTemplate = new TypeBinding2(enumMap, value, unreachable);
        KeyValueProto.getParser();
        typeUrlKeyInfo = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", value, KeyMaterialKind.SYMMETRIC);
        keyRegistry = new KeyRegistry2();
        keySerializer = new va((byte) 15);
    }
}
