/*
 * Holds the value handed to the LiteMessageBase constructor and returns it from getBytes; clone
 * delegates to the inherited copy method.
 */
package unnamed;

public final class ByteStringWrapper extends LiteMessageBase implements ProtoHolder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getBytes() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ByteStringWrapper(com.google.crypto.tink.shaded.protobuf.d byteString) {
        super(byteString);
    }
}
