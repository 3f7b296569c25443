package unnamed;

/**
 * A generated message of a bundled protobuf-lite copy that the recovered sources only name as a
 * field type (see GeneratedMessage); it carries the fields its callers set and nothing else.
 */
public final class ItemPresenter extends GeneratedMessage {
    private static final ItemPresenter DEFAULT_INSTANCE = new ItemPresenter();

    private int bitField0;
    private boolean enabled;

    public static void setEnabled(ItemPresenter message, boolean enabled) {
        message.bitField0 |= 1;
        message.enabled = enabled;
    }

    /** Clears the enabled field back to its default. */
    public static void disable(ItemPresenter message) {
        message.bitField0 &= ~1;
        message.enabled = false;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ItemPresenter.class, DEFAULT_INSTANCE);
    }

    public static ItemPresenter getDefaultInstance() {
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
                return new ItemPresenter();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
