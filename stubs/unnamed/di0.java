package unnamed;

// Stand-in for Tink's ChunkedHmacImpl (R8 name): it keeps the HMAC key it is built with.
public final class di0 {
    public final y44 key;

    public di0(y44 key) {
        this.key = key;
    }
}
