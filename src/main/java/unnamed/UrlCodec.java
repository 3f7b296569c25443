package unnamed;

/** Upper-case hex digits written after '%' by Utils2.percentEncode. */
public final class UrlCodec {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private UrlCodec() {}
}
