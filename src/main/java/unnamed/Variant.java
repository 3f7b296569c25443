package unnamed;

/** The signature and MGF1 hash of an RSA SSA PSS parameters copy (AesKeyTemplate): SHA256 or SHA512. */
public final class Variant {
    public static final Variant DEFAULT = new Variant("SHA256");
    public static final Variant EXTENDED = new Variant("SHA512");

    public final String name;

    private Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
