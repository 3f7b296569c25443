/*
 * Exposes the message held by LiteMessageBase through ProtoHolder; clone delegates to the base
 * class's copyInstance.
 */
package unnamed;

public final class ProtoWrapper2 extends LiteMessageBase implements ProtoHolder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getByteString() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    public ProtoWrapper2(com.google.crypto.tink.shaded.protobuf.d dVar) {
        super(dVar);
    }
}
