package unnamed;

// Stand-in for Tink's PrfMac (R8 name): a is its format version prefix {0}.
public final class rw5 {
    public static final byte[] a = {0};
}
