package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends GeneratedMessageLite {

    private int bitField0_;
    private KeyParams params_;
    private int version_;

    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }


    public final KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final void setParams(KeyParams value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object i(int method) {
        int ordinal = MethodKindMapper.ordinalOf(method);
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 2) {
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "version_"});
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
            throw null;
        }
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            synchronized (KeyFormat.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new ReflectiveParser();
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteSequence byteSequence, ExtensionRegistry extensionRegistry) {
        return (KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }
}
