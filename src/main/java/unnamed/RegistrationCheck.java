package unnamed;

import com.google.crypto.tink.proto.KmsAeadKey;

/**
 * The KMS AEAD key message as KmsAeadRegistration's setup names it: verify() is the message's
 * parser() call, which loads its default instance (served Tink's proto class does the same).
 */
public final class RegistrationCheck {
    private RegistrationCheck() {
    }

    public static Object verify() {
        return KmsAeadKey.parser();
    }
}
