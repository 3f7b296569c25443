package unnamed;

import com.google.crypto.tink.proto.HmacKey;

/**
 * The HMAC key message as CryptoKeyConstants' setup names it: initialize() is the message's
 * parser() call, which loads its default instance (served Tink's proto class does the same).
 */
public final class HmacKeyFormatInfo {
    private HmacKeyFormatInfo() {
    }

    public static Object initialize() {
        return HmacKey.parser();
    }
}
