package unnamed;

/**
 * The params message a KeyFormat holds (KeyFormat.getParams; the name KeyParams is the key
 * itself). The recovered format keeps no schema for it, so it carries no fields: only the
 * default instance and the runtime's requests.
 */
public final class KeyParams2 extends com.google.crypto.tink.shaded.protobuf.d {
    private static final KeyParams2 DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;

    static {
        KeyParams2 instance = new KeyParams2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(KeyParams2.class, instance);
    }

    public static KeyParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int method) {
        switch (MethodKindMapper.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyParams2();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyParams2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
