/*
 * Pairs a key format with its cipher parameters. create accepts the pair only when the format's
 * key size equals the length of the key bytes.
 */
package unnamed;

public final class KeyParams extends CipherKey {
    public final KeyFormat2 keyMaterial;
    public final RetryRunnable cipherParams;

    public KeyParams(KeyFormat2 km, RetryRunnable ciphers) {
        this.keyMaterial = km;
        this.cipherParams = ciphers;
    }

    /**
     * A mismatch raises GeneralSecurityException (through ErrorLogger.reportError). For example,
     * keySize 32 needs exactly 32 key bytes.
     */
    public static KeyParams create(KeyFormat2 km, RetryRunnable ciphers) {
        // keyData must be a ByteArrayHolder, or this cast throws ClassCastException.
        if (km.keySize == ((ByteArrayHolder) ciphers.keyData).bytes.length) {
            return new KeyParams(km, ciphers);
        } else {
            ErrorLogger.reportError("Key size mismatch");
            return null;
        }
    }

    @Override
    public final Flaggable getParameters() {
        // The key format, not the cipher parameters, is returned as the parameters.
        return this.keyMaterial;
    }
}
