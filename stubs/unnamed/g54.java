package unnamed;

// Stand-in for the Tink proto message HmacParams (R8 name); wraps com.google.crypto.tink.proto.HmacParams.
public final class g54 {
    public com.google.crypto.tink.proto.HmacParams proto;

    g54(com.google.crypto.tink.proto.HmacParams proto) {
        this.proto = proto;
    }

    public static pu3 z() {
        return new pu3(new g54(com.google.crypto.tink.proto.HmacParams.getDefaultInstance()));
    }

    /** setTagSize. */
    public void B(int tagSize) {
        // Protobuf messages are immutable, so this swaps in a rebuilt copy; a proto read earlier
        // keeps the old values.
        proto = proto.toBuilder().setTagSize(tagSize).build();
    }

    /** setHash. */
    public void A(com.google.crypto.tink.proto.HashType hash) {
        proto = proto.toBuilder().setHash(hash).build();
    }

    /** getTagSize. */
    public int y() {
        return proto.getTagSize();
    }

    /** getHash. */
    public com.google.crypto.tink.proto.HashType x() {
        return proto.getHash();
    }
}
