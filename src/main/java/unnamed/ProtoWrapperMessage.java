/*
 * Lite message wrapper that exposes its wrapped proto through ProtoHolder and clones by delegating
 * to LiteMessageBase's copy.
 */
package unnamed;

public final class ProtoWrapperMessage extends LiteMessageBase implements ProtoHolder {
    @Override // unnamed.LiteMessageBase
    public final Object clone() {
        return copy();
    }

    @Override // unnamed.ProtoHolder
    public final com.google.crypto.tink.shaded.protobuf.d getProto() {
        return message;
    }

    public ProtoWrapperMessage(com.google.crypto.tink.shaded.protobuf.d proto) {
        super(proto);
    }
}
