/*
 * Static constants for an HMAC key type, built once at class load. They are two bindings from y44
 * to ChunkedMac and to Mac, a descriptor for the HmacKey type URL with symmetric key material, a
 * registry helper, and version 2.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.mac.ChunkedMac;

public abstract class CryptoKeyConstants {
    public static final TypeBinding2 keyManagerV1;
    public static final TypeBinding2 keyManagerV2;
    public static final KeyTypeDescriptor hmacKeyType;
    public static final KeyRegistryHelper registryHelper;
    public static final va primitiveSetFactory;
    public static final int version;

    static {
        Class<y44> cls = y44.class;
        Class<ChunkedMac> cls2 = ChunkedMac.class;
        keyManagerV1 = new TypeBinding2(cls, cls2, new ErrorThrowers((byte) 6));
        keyManagerV2 = new TypeBinding2(cls, Mac.class, new ErrorThrowers((byte) 7));
        // The static block runs this after the bindings and before the descriptor is created.
        HmacKeyFormatInfo.initialize();
        hmacKeyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.HmacKey", Mac.class, KeyMaterialKind.SYMMETRIC);
        registryHelper = new KeyRegistryHelper();
        primitiveSetFactory = new va((byte) 8);
        version = 2;
    }
}
