package unnamed;

import com.google.crypto.tink.proto.AesCmacKey;

/**
 * The AES-CMAC key message as AesCmacConfig's setup names it: ensureRegistered() is the message's
 * parser() call, which loads its default instance (served Tink's proto class does the same).
 */
public final class CmacRegistration {
    private CmacRegistration() {
    }

    public static Object ensureRegistered() {
        return AesCmacKey.parser();
    }
}
