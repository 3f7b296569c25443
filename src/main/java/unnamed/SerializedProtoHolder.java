/*
 * Wraps a message from Tink's shaded protobuf, returns the stored message from getMessage, and
 * clones by copying through the base class.
 */
package unnamed;

public final class SerializedProtoHolder extends LiteMessageBase implements ProtoHolder {

    public SerializedProtoHolder(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
