package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts in public fields, as the callers fill them, and builds it with
 * NotificationCompat. The notification field is a template: its icon, sound and audio settings
 * are carried into the built notification.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen = true;
    public int color;
    private Bitmap largeIcon;
    private NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    /** Very long texts are cut, as the platform would drop them. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** Sets or clears a Notification.FLAG_* bit (16 = auto cancel). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public void setLargeIcon(Bitmap bitmap) {
        this.largeIcon = bitmap;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setPriority(this.priority)
                .setShowWhen(this.showWhen)
                .setWhen(this.notification.when)
                .setColor(this.color)
                .setLargeIcon(this.largeIcon);
        if (this.style != null) {
            builder.setStyle(this.style.toCompatStyle());
        }
        Notification built = builder.build();
        built.flags |= this.notification.flags;
        if (this.notification.sound != null) {
            built.sound = this.notification.sound;
            built.audioStreamType = this.notification.audioStreamType;
            built.audioAttributes = this.notification.audioAttributes;
        }
        return built;
    }
}
