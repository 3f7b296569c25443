/*
 * Holds five named digest algorithm constants, each created once in the static initializer.
 * toString returns the name, so a constant prints as its label, for example SHA256.
 */
package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm SHA1;
    public static final DigestAlgorithm SHA224;
    public static final DigestAlgorithm SHA256;
    public static final DigestAlgorithm SHA384;
    public static final DigestAlgorithm SHA512;
    public final String name;

    static {
        DigestAlgorithm sha1 = new DigestAlgorithm("SHA1");
        SHA1 = sha1;
        DigestAlgorithm sha224 = new DigestAlgorithm("SHA224");
        SHA224 = sha224;
        DigestAlgorithm sha256 = new DigestAlgorithm("SHA256");
        SHA256 = sha256;
        DigestAlgorithm sha384 = new DigestAlgorithm("SHA384");
        SHA384 = sha384;
        DigestAlgorithm sha512 = new DigestAlgorithm("SHA512");
        SHA512 = sha512;
    }

    /**
     * The constructor is public, so other instances with any name can be made. equals is not
     * overridden, so two instances with the same name are still unequal.
     */
    public DigestAlgorithm(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
