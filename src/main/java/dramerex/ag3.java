package dramerex;

/** An immutable byte string of the ad SDK's message format. */
public final class ag3 {
    public final byte[] a;

    public ag3(byte[] bytes) {
        this.a = bytes;
    }

    public byte a(int index) {
        return a[index];
    }
}
