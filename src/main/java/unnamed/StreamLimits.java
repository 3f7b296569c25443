package unnamed;

/**
 * Read limits for the ASN.1 stream reader (as BouncyCastle's StreamUtil): a stream whose size is
 * unknown may be read up to the memory the VM can have.
 */
public final class StreamLimits {
    private StreamLimits() {}

    public static final ThreadLocal localBuffer = new ThreadLocal();

    public static final long limit = Runtime.getRuntime().maxMemory();
}
