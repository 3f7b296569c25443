/*
 * Protobuf-lite message that holds a params submessage and a version integer, with field numbers 2
 * and 3. A single default instance is built and registered when the class loads, and builders and
 * parsing start from it. Presence of params is tracked in bit 0 of bitField0_. The method i
 * answers the runtime's requests by ordinal: the initialization flag, message schema info, new
 * instances, builders, the default instance, or a parser created once.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.d {

    private int bitField0_;
    private KeyParams2 params_;
    private int version_;

    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }


    public final KeyParams2 getParams() {
        KeyParams2 params = this.params_;
        // When params was never set, a shared default params instance is returned rather than
        // null.
        return params == null ? KeyParams2.getDefaultInstance() : params;
    }

    public final void setParams(KeyParams2 value) {
        this.params_ = value;
        // Setting bit 0 records that params is present, apart from the stored reference.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object i(int method) {
        int ordinal = MethodKindMapper.ordinalOf(method);
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 2) {
            // Field names are listed in the order that matches the empty info string.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "version_"});
        }
        if (ordinal == 3) {
            return new KeyFormat();
        }
        if (ordinal == 4) {
            return new KeyFormatBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            // Ordinals not handled above, 1 included, end in NullPointerException because null is
            // thrown.
            throw null;
        }
        // Double-checked locking: PARSER is volatile, and it is read again under the class lock so
        // that only one parser instance is stored.
        com.google.crypto.tink.shaded.protobuf.Parser messageParser = PARSER;
        if (messageParser == null) {
            synchronized (KeyFormat.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString byteSequence, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (KeyFormat) parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }
}
