package unnamed;

/** The output-prefix variant of an ECDSA parameters copy (k53): TINK (a key-id prefix) or NO_PREFIX. */
public final class ResumeToken {
    public static final ResumeToken DEFAULT = new ResumeToken("TINK");
    public static final ResumeToken ALTERNATE = new ResumeToken("NO_PREFIX");

    public final String name;

    private ResumeToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
