package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * A notification style picked by kind. Only kind 4 is used; it is built as the decorated
 * custom-view style, which keeps the standard system layout for the title and text.
 */
public final class NotificationStyle {
    public final byte kind;

    public NotificationStyle(byte kind) {
        this.kind = kind;
    }

    public NotificationCompat.Style toCompatStyle() {
        return new NotificationCompat.DecoratedCustomViewStyle();
    }
}
