/*
 * Wraps Tink's HmacKeyFormat proto message. Because proto messages are immutable, each setter
 * rebuilds the held message through toBuilder() and swaps it in, so the a54 object itself changes
 * in place.
 */
package unnamed;

// Stand-in for the Tink proto message HmacKeyFormat (R8 name); wraps com.google.crypto.tink.proto.HmacKeyFormat.
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class a54 {
    public com.google.crypto.tink.proto.HmacKeyFormat proto;

    a54(com.google.crypto.tink.proto.HmacKeyFormat proto) {
        this.proto = proto;
    }

    /** parseFrom. */
    public static a54 B(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new a54(com.google.crypto.tink.proto.HmacKeyFormat.parseFrom(data, registry));
    }

    public static pu3 A() {
        return new pu3(new a54(com.google.crypto.tink.proto.HmacKeyFormat.getDefaultInstance()));
    }

    /** getVersion. */
    public int z() {
        return proto.getVersion();
    }

    /** getKeySize. */
    public int x() {
        return proto.getKeySize();
    }

    /** getParams. */
    public g54 y() {
        return new g54(proto.getParams());
    }

    /** setParams. */
    public void D(g54 params) {
        proto = proto.toBuilder().setParams(params.proto).build();
    }

    /** setKeySize. */
    public void C(int keySize) {
        proto = proto.toBuilder().setKeySize(keySize).build();
    }

    /** toByteString. */
    public ByteString f() {
        return proto.toByteString();
    }
}
