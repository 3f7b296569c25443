/*
 * Defines a three-field protobuf-lite message whose setters reject null and whose method i answers
 * the runtime's requests for schema info, new instances, builders, the default instance and a
 * lazily built parser.
 */
package unnamed;

/**
 * A Tink proto message holding params, a type URL and a serialized value (ProtoBuilder2 writes
 * it through its setters). The recovered message keeps no schema beyond those three fields.
 */
public final class TypedValueMessage extends com.google.crypto.tink.shaded.protobuf.d {
    private static final TypedValueMessage DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
    private Params params_;
    /**
     * Unset string and bytes fields start empty rather than null, while params_ stays null until
     * setParams.
     */
    private String typeUrl_ = "";
    private com.google.crypto.tink.shaded.protobuf.ByteString value_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;

    static {
        TypedValueMessage instance = new TypedValueMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TypedValueMessage.class, instance);
    }

    public static TypedValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setParams(Params value) {
        // value.getClass() serves as a null check, throwing NullPointerException before the field
        // changes; the other two setters do the same.
        value.getClass();
        this.params_ = value;
    }

    public final void setTypeUrl(String value) {
        value.getClass();
        this.typeUrl_ = value;
    }

    public final void setValue(com.google.crypto.tink.shaded.protobuf.ByteString value) {
        value.getClass();
        this.value_ = value;
    }

    @Override
    public final Object i(int method) {
        // The requested kind is mapped to an ordinal first; case 2 names the three backing fields,
        // and any ordinal past 6 throws UnsupportedOperationException.
        switch (MethodKindMapper.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"params_", "typeUrl_", "value_"});
            case 3:
                return new TypedValueMessage();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read once without the lock and again inside it, so
                // concurrent first calls create only one parser.
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TypedValueMessage.class) {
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
