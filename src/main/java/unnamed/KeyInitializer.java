package unnamed;

import com.google.crypto.tink.proto.AesGcmSivKey;

/**
 * The AES-GCM-SIV key message as KeyRegistry's setup names it: initialize() is the message's
 * parser() call, which loads its default instance (served Tink's proto class does the same).
 */
public final class KeyInitializer {
    private KeyInitializer() {
    }

    public static Object initialize() {
        return AesGcmSivKey.parser();
    }
}
