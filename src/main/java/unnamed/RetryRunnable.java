package unnamed;

/** The secret key material of a KeyParams key (Tink's SecretBytes): keyData holds the bytes (a ByteArrayHolder). */
public final class RetryRunnable {
    public final Object keyData;

    public RetryRunnable(ByteArrayHolder keyData) {
        this.keyData = keyData;
    }
}
