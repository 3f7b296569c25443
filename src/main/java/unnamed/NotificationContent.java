package unnamed;

/** The notification part of a push message: its title and body. */
public final class NotificationContent {
    public String title;
    public String body;
}
