package unnamed;

// Stand-in for the Tink proto message HmacKey (R8 name); wraps com.google.crypto.tink.proto.HmacKey.
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class x44 {
    public com.google.crypto.tink.proto.HmacKey proto;

    x44(com.google.crypto.tink.proto.HmacKey proto) {
        this.proto = proto;
    }

    /** parseFrom. */
    public static x44 B(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new x44(com.google.crypto.tink.proto.HmacKey.parseFrom(data, registry));
    }

    public static pu3 A() {
        return new pu3(new x44(com.google.crypto.tink.proto.HmacKey.getDefaultInstance()));
    }

    /** getVersion. */
    public int z() {
        return proto.getVersion();
    }

    /** getKeyValue. */
    public ByteString x() {
        return proto.getKeyValue();
    }

    /** getParams. */
    public g54 y() {
        return new g54(proto.getParams());
    }

    /** setParams. */
    public void E(g54 params) {
        // Protobuf's generated setter changes the field in place; this one builds a new HmacKey
        // and swaps it into proto.
        proto = proto.toBuilder().setParams(params.proto).build();
    }

    /** setKeyValue. */
    public void D(ByteString keyValue) {
        proto = proto.toBuilder().setKeyValue(keyValue).build();
    }

    /** toByteString. */
    public ByteString f() {
        return proto.toByteString();
    }
}
