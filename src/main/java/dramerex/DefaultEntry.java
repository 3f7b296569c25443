package dramerex;

/**
 * The message type of MessageConfig's map values; only its default instance (the empty message)
 * is read, so it carries no fields.
 */
public final class DefaultEntry {
    private static final DefaultEntry DEFAULT_INSTANCE = new DefaultEntry();

    private DefaultEntry() {
    }

    public static DefaultEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
