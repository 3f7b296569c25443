package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Builder of a KeyValueProto (the runtime's copy-on-write message builder). */
public final class KeyValueProtoBuilder extends GeneratedMessageLite.Builder {
    public KeyValueProtoBuilder(KeyValueProto defaultInstance) {
        super(defaultInstance);
    }
}
