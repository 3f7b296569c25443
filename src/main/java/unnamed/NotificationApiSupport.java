package unnamed;

/**
 * Marks the API 26+ notification-channel path. Channels need nothing prepared beforehand, so
 * prepare() has no work to do.
 */
public final class NotificationApiSupport {
    private NotificationApiSupport() {
    }

    public static void prepare() {
    }
}
