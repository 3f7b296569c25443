package unnamed;

/** The EC curve of an ECDSA parameters copy (k53; KeyTemplates names it format, another role than the KeyFormat message): NIST P-256, P-384, P-521. */
public final class KeyFormat3 {
    public static final KeyFormat3 DEFAULT = new KeyFormat3("NIST_P256");
    public static final KeyFormat3 RAW = new KeyFormat3("NIST_P384");
    public static final KeyFormat3 OUTPUT = new KeyFormat3("NIST_P521");

    public final String name;

    private KeyFormat3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
