/*
 * Message with an int version and a key-value byte string, built on the shaded protobuf runtime.
 * The static block creates and registers the default instance that getParser, newBuilder and
 * parseFrom all start from. Method i answers runtime requests by kind: a status byte, message info
 * that names the two fields, a new instance, a builder, the default instance, or a parser created
 * lazily.
 */
package unnamed;

public final class KeyValueProto extends com.google.crypto.tink.shaded.protobuf.d {
    /**
     * On the wire, version is field 1 and keyValue is field 3.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final KeyValueProto DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    // Tên trường được tra cứu theo tên trong thông tin message
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so an unset key reads as empty rather than null.
     */
    private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new KeyValueProto();
        KeyValueProto.registerDefaultInstance(KeyValueProto.class, DEFAULT_INSTANCE);
    }

    public static com.google.crypto.tink.shaded.protobuf.Parser getParser() {
        return KeyValueProto.DEFAULT_INSTANCE.getParserForType();
    }

    public static KeyValueProtoBuilder newBuilder() {
        return (KeyValueProtoBuilder) KeyValueProto.DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses using the default instance as the prototype and passes the extension registry through
     * unchanged.
     */
    public static KeyValueProto parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionLookup) {
        return (KeyValueProto) KeyValueProto.parseFrom(KeyValueProto.DEFAULT_INSTANCE, data, extensionLookup);
    }

    public final com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Stores the reference as given, with no check.
     */
    public final void setKeyValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
        this.keyValue_ = value;
    }

    @Override
    public final Object i(int method) {
        // ordinalOf selects the request kind. Ordinal 1, and any value past 6, has no case and
        // goes to the default branch.
        switch (MethodKindMapper.ordinalOf(method)) {
            case 0: {
                // Returns 1 as the status byte.
                return (byte) 1;
            }
            case 2: {
                // Renaming version_ or keyValue_ also requires changing these strings.
                Object[] objectArray = {"version_", "keyValue_"};
                return new RawMessageInfo(KeyValueProto.DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new KeyValueProto();
            }
            case 4: {
                return new KeyValueProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return KeyValueProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER ensures that concurrent first
                // calls create only one parser.
                com.google.crypto.tink.shaded.protobuf.Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (KeyValueProto.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            }
            default: {
                throw null;
            }
        }
    }
}
