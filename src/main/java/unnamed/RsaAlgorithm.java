package unnamed;

/** The hash of an RSA SSA PKCS#1 parameters copy (RsaKeyTemplate): SHA256 or SHA512. */
public final class RsaAlgorithm {
    public static final RsaAlgorithm DEFAULT = new RsaAlgorithm("SHA256");
    public static final RsaAlgorithm STRONG = new RsaAlgorithm("SHA512");

    public final String name;

    private RsaAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
