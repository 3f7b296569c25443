package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Builder of the key-format messages (KeyFormat, VersionedKeyFormat): the runtime's copy-on-write builder. */
public final class KeyFormatBuilder extends GeneratedMessageLite.Builder {
    public KeyFormatBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
