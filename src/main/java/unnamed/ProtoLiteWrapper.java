/*
 * Wrapper around a Tink protobuf payload that returns the payload as its unknown fields and
 * implements clone through duplicate().
 */
package unnamed;

public final class ProtoLiteWrapper extends LiteMessageBase implements ProtoHolder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getUnknownFields() {
        return this.payload;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ProtoLiteWrapper(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
