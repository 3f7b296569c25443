package unnamed;

/**
 * The HMAC key deriver of the Tink copy (Tink's KEY_DERIVER function), as CryptoKeyConstants
 * creates it; its body is not in the tree.
 */
public final class KeyRegistryHelper {
}
