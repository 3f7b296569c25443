package unnamed;

// Stand-in for Tink's PrfMac (R8 name): a is its format version prefix {0}; the fields are what
// PrfMac(HmacKey) keeps: the keyed PRF, the tag size, the output prefix and the legacy suffix.
public final class rw5 {
    public static final byte[] a = {0};
    public qw5 prf;
    public int tagSize;
    public byte[] outputPrefix;
    public byte[] plaintextLegacySuffix = new byte[0];
}
