package dramerex;

/** The body of an ad SDK web response. */
public final class ResponseBody {
    public final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }
}
