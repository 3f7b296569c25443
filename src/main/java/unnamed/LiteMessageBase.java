package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d;

/**
 * Builder base of the bundled Tink proto messages (protobuf's GeneratedMessageLite.Builder): the
 * message being built, which the builders read as instance, message, payload or unknownFields.
 * Copying a builder is one step under several names (copy, copyBuilder, duplicate, copyInstance,
 * cloneBuilder): a shallow copy holding the same message.
 */
public abstract class LiteMessageBase implements ProtoHolder, Cloneable {
    public final GeneratedMessageLite instance;
    public final d message;
    public final d payload;
    public final d unknownFields;

    public LiteMessageBase(GeneratedMessageLite instance) {
        this.instance = instance;
        d held = instance instanceof d ? (d) instance : null;
        this.message = held;
        this.payload = held;
        this.unknownFields = held;
    }

    public LiteMessageBase(d message) {
        this((GeneratedMessageLite) message);
    }

    // The message is only written through its setters while being built; nothing is shared
    // with a built copy, so there is nothing to copy first.
    public void ensureMutable() {
    }

    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Object copyBuilder() {
        return copy();
    }

    public Object duplicate() {
        return copy();
    }

    public Object copyInstance() {
        return copy();
    }

    public Object cloneBuilder() {
        return copy();
    }

    @Override
    public GeneratedMessageLite getMessage() {
        return instance;
    }

    @Override
    public d getBytes() {
        return message;
    }

    @Override
    public d getUnknownFields() {
        return message;
    }

    @Override
    public d getProto() {
        return message;
    }
}
