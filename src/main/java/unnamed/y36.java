package unnamed;

/** A response body of a t36 call (R8 name y36); DocumentJobContinuation's default case reads its bytes with d(). */
public final class y36 {
    private final byte[] bytes;

    public y36(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] d() {
        return bytes;
    }
}
