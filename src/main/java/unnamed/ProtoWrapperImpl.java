/*
 * A protobuf message holder whose getMessage returns the wrapped message and whose clone returns
 * duplicate.
 */
package unnamed;

public final class ProtoWrapperImpl extends LiteMessageBase implements ProtoHolder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        // Cloning goes through duplicate, so copy rules live in one place.
        return duplicate();
    }

    public ProtoWrapperImpl(com.google.crypto.tink.shaded.protobuf.d defaultInstance) {
        super(defaultInstance);
    }
}
