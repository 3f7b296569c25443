package unnamed;

/** The ASN.1 parsers' outlined rejection of malformed input. */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
