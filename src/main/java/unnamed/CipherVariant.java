package unnamed;

/** How an AES-GCM key's ciphertexts are prefixed: TINK, CRUNCHY or NO_PREFIX. */
public final class CipherVariant {
    public static final CipherVariant TINK = new CipherVariant("TINK");
    public static final CipherVariant CRUNCHY = new CipherVariant("CRUNCHY");
    public static final CipherVariant NO_PREFIX = new CipherVariant("NO_PREFIX");
    public final String name;

    private CipherVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
