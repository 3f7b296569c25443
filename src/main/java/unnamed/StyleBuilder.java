package unnamed;

/**
 * What a notification style is applied to (AppCompat's NotificationBuilderWithBuilderAccessor):
 * the platform Notification.Builder being filled.
 */
public final class StyleBuilder {
    public final Object notificationBuilder;

    public StyleBuilder(Object notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }
}
