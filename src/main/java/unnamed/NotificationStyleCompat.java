/*
 * Notification style adapter chosen by a type byte. Type 0 applies a big-text style with the
 * payload as the expanded text. Every other type applies an inbox style that adds each payload
 * list element as a line. Both styles clear the big content title, and the reported style class
 * name follows the same split.
 */
package unnamed;

import android.app.Notification;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationStyleCompat extends DelegateBase {
    public final byte styleType;

    public Object payload;

    public NotificationStyleCompat(byte type) {
        super((byte) 4);
        styleType = type;
    }

    @Override
    public final void applyStyle(StyleBuilder builder) {
        switch (styleType) {
            case 0: {
                // Constructing the style with the builder attaches it to that builder, so the
                // style object need not be kept; payload must be a CharSequence here.
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle((Notification.Builder) builder.notificationBuilder).setBigContentTitle(null);
                bigTextStyle.bigText((CharSequence) payload);
                break;
            }
            default: {
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle((Notification.Builder) builder.notificationBuilder).setBigContentTitle(null);
                // For inbox types, payload must be an ArrayList of CharSequence, added as lines in
                // list order.
                Iterator iterator = ((ArrayList) payload).iterator();

                while (iterator.hasNext()) {
                    Object line = iterator.next();
                    inboxStyle.addLine((CharSequence) line);
                }
            }
        }
    }

    @Override
    public final String getStyleClassName() {
        // Only type 0 maps to the big-text class name; every other byte gets the inbox name.
        switch (styleType) {
            case 0: {
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            }
        }
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }
}
