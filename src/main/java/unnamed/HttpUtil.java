package unnamed;

/** Shared constants of the HTTP copy (OkHttp's Util). */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HttpUtil() {
    }
}
