/*
 * Defines a protobuf-lite message with no fields, whose single default instance is registered when
 * the class loads. Its method i answers the runtime's requests by kind. It hands out that
 * instance, fresh instances, a builder, or a parser that is made lazily.
 */
package unnamed;

/**
 * The params message of a TypedValueMessage (ProtoBuilder2.setParams). The recovered code keeps
 * no schema for it, so it carries no fields: only the default instance and the runtime's requests.
 */
public final class Params extends com.google.crypto.tink.shaded.protobuf.d {
    private static final Params DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;

    static {
        // Registering in the static block makes the default instance known before any caller can
        // ask for it.
        Params instance = new Params();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Params.class, instance);
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int method) {
        // The method code is first mapped to an ordinal, and any ordinal outside 0 to 6 throws.
        switch (MethodKindMapper.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // An empty info string and no objects describe a message without fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Params();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // This is double-checked locking. The volatile field lets the unlocked read see a
                // fully built parser. The second read under the lock ensures only one parser is
                // created when threads race.
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Params.class) {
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
