package unnamed;

/**
 * Throw helpers merged by the optimiser: a failed HWP structure check and a fragment used out of
 * order.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    /** A malformed HWP structure: reading stops with this message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is prefix + the object + suffix. */
    public static void throwIllegalState(Object subject, String prefix, String suffix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
