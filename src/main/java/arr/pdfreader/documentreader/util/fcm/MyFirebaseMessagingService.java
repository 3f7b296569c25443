/*
 * Turns an incoming FCM message into a single system notification that opens SplashActivity. If
 * the message has no notification object but its data is marked as a notification message,
 * onMessageReceived rebuilds the title and body from the gcm.n.* keys through a ComponentStore,
 * which is released after its last read. The resolved content is written back onto the message and
 * then built on the fcm_default_channel channel, which is created on API 26+ before posting. Every
 * post uses one fixed ID, so a newer message replaces the one still showing.
 */
package arr.pdfreader.documentreader.util.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import arr.pdfreader.documentreader.view.activities.SplashActivity;

import com.google.firebase.messaging.FirebaseMessagingService;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AudioAttributesHelper;
import unnamed.ComponentStore;
import unnamed.IncomingMessage;
import unnamed.NotificationBuilder;
import unnamed.NotificationContent;
import unnamed.NotificationStyle;
import unnamed.ReceiverCompat;

/**
 * Handles FCM messages.
 *
 * If the message carries no notification yet, title and body are read from the
 * gcm.n.* keys of its data. When a notification is present, it is shown with the
 * title and body, opening the splash screen on tap.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Receives refreshed registration tokens; the body ignores them, so nothing is stored or
     * forwarded.
     */
    @Override
    public final void onNewToken(String token) {
    }

    @Override
    public final void onMessageReceived(IncomingMessage incomingMessage) {
        NotificationContent notification = incomingMessage.notification;
        // The store is built only for messages that lack a notification object and whose data
        // carries the notification markers; pure data messages skip straight to the null check
        // below.
        if (notification == null && ComponentStore.isNotificationMessage(incomingMessage.data)) {
            ComponentStore componentStore = new ComponentStore(incomingMessage.data);
            NotificationContent notificationContent = new NotificationContent();
            notificationContent.title = componentStore.getString("gcm.n.title");
            componentStore.markUsed("gcm.n.title");
            Object[] titleLocalizedArgs = componentStore.getLocalizedArgs("gcm.n.title");
            if (titleLocalizedArgs != null) {
                String[] titleArgs = new String[titleLocalizedArgs.length];
                for (int i = 0; i < titleLocalizedArgs.length; i++) {
                    // String.valueOf turns a null element into the text "null" instead of
                    // throwing.
                    titleArgs[i] = String.valueOf(titleLocalizedArgs[i]);
                }
            }
            notificationContent.body = componentStore.getString("gcm.n.body");
            componentStore.markUsed("gcm.n.body");
            Object[] bodyLocalizedArgs = componentStore.getLocalizedArgs("gcm.n.body");
            if (bodyLocalizedArgs != null) {
                String[] bodyArgs = new String[bodyLocalizedArgs.length];
                for (int i = 0; i < bodyLocalizedArgs.length; i++) {
                    bodyArgs[i] = String.valueOf(bodyLocalizedArgs[i]);
                }
            }
            componentStore.getString("gcm.n.icon");
            // Reads gcm.n.sound only when gcm.n.sound2 is missing or empty.
            if (TextUtils.isEmpty(componentStore.getString("gcm.n.sound2"))) {
                componentStore.getString("gcm.n.sound");
            }
            componentStore.getString("gcm.n.tag");
            componentStore.getString("gcm.n.color");
            componentStore.getString("gcm.n.click_action");
            componentStore.getString("gcm.n.android_channel_id");
            String link = componentStore.getString("gcm.n.link_android");
            // Prefers the Android-specific link and falls back to the generic gcm.n.link key when
            // it is missing or empty.
            if (TextUtils.isEmpty(link)) {
                link = componentStore.getString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link);
            }
            componentStore.getString("gcm.n.image");
            componentStore.getString("gcm.n.ticker");
            componentStore.getInt("gcm.n.notification_priority");
            componentStore.getInt("gcm.n.visibility");
            componentStore.getInt("gcm.n.notification_count");
            componentStore.getBoolean("gcm.n.sticky");
            componentStore.getBoolean("gcm.n.local_only");
            componentStore.getBoolean("gcm.n.default_sound");
            componentStore.getBoolean("gcm.n.default_vibrate_timings");
            componentStore.getBoolean("gcm.n.default_light_settings");
            // Logging and release come after every read from the store, so any new key lookup has
            // to go above these lines.
            componentStore.logPayload();
            componentStore.logSummary();
            componentStore.release();
            notification = notificationContent;
        }
        // Writes the rebuilt content back, so later readers of the message see the same
        // notification that is posted here.
        incomingMessage.notification = notification;
        if (notification == null) {
            return;
        }
        // A missing title or body becomes an empty string, so limitLength never receives null.
        String title = notification.title != null ? notification.title : "";
        String body = notification.body != null ? notification.body : "";

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with the same intent yields the same PendingIntent each time, and
        // FLAG_IMMUTABLE is mandatory when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel ID must match the one created below, or on API 26+ the notification has no
        // channel to post to.
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "fcm_default_channel");
        Notification notification2 = notificationBuilder.notification;
        notification2.icon = R.drawable.ic_notification_small;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitLength(body);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notification2.sound = defaultUri;
        notification2.audioStreamType = Notification.STREAM_DEFAULT;
        notification2.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                        AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.setStyle(new NotificationStyle((byte) 4));
        // The accent color is applied only on API 31 and above; older devices keep the default.
        if (Build.VERSION.SDK_INT >= 31) {
            notificationBuilder.color = getColor(R.color.colorNotificationBg);
        }
        Object systemService = getSystemService("notification");
        // Calling getClass on the result throws NullPointerException if the service lookup
        // returned null, so the cast below never sees null.
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        if (Build.VERSION.SDK_INT >= 26) {
            ReceiverCompat.noOp();
            // Creating a channel that already exists leaves the user's settings for it unchanged,
            // so repeating this on every message is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel("fcm_default_channel", "Channel All Document Reader", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed ID 1234 means each message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(1234, notificationBuilder.build());
    }
}
