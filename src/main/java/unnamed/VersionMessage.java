/*
 * Protocol buffer message built on Tink's shaded runtime, with one int field, version, numbered 1.
 * The static block registers the default instance, and i answers the runtime's method-kind
 * requests with instances, schema info or the shared parser.
 */
package unnamed;

public final class VersionMessage extends com.google.crypto.tink.shaded.protobuf.d {
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        com.google.crypto.tink.shaded.protobuf.d.u(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString byteSequence, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) {
        return (VersionMessage) com.google.crypto.tink.shaded.protobuf.d.s(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.d
    public final Object i(int i) {
        // The mapped kind selects the answer: 0 gives the byte 1, 2 the message info naming
        // version_, 3 a new message, 4 a wrapper around the default instance, 5 the default
        // instance and 6 the shared parser; any other kind throws.
        int y = MethodKindMapper.ordinalOf(i);
        if (y != 0) {
            if (y != 2) {
                if (y != 3) {
                    if (y != 4) {
                        if (y != 5) {
                            if (y != 6) {
                                throw null;
                            }
                            com.google.crypto.tink.shaded.protobuf.Parser messageParser = PARSER;
                            if (messageParser == null) {
                                // Double-checked locking with the volatile field creates the
                                // parser once, even under concurrent first calls.
                                synchronized (VersionMessage.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new KindedMessageWrapper(DEFAULT_INSTANCE, (byte) 4);
                }
                return new VersionMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
        }
        return (byte) 1;
    }

    public final int getVersion() {
        return this.version_;
    }
}
