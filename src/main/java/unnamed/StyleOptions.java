package unnamed;

/**
 * A generated message of a bundled protobuf-lite copy that the recovered sources only name as a
 * field type (see GeneratedMessage); it carries the fields its callers set and nothing else.
 */
public final class StyleOptions extends GeneratedMessage {
    private static final StyleOptions DEFAULT_INSTANCE = new StyleOptions();

    static {
        GeneratedMessage.registerDefaultInstance(StyleOptions.class, DEFAULT_INSTANCE);
    }

    public static StyleOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new StyleOptions();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
