package unnamed;

import android.os.Bundle;

/** A delivered push message: its data extras and, once read, its notification part. */
public final class IncomingMessage {
    public final Bundle data;
    public NotificationContent notification;

    public IncomingMessage(Bundle data) {
        this.data = data;
    }
}
