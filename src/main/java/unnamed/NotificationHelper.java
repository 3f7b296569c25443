/*
 * Builds the two notifications posted around file discovery and picks the activity that opens a
 * file by its extension; the remaining methods are one-line wrappers over platform calls added at
 * API 26 or later, so callers must check the SDK level first. createNewFileNotification maps the
 * file's MIME type to an extension, passes it to getViewerClass, and wraps the resulting view
 * intent in a PendingIntent. Both builders create their channel on API 26+ before building, and
 * both log any exception and return null instead of throwing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.webkit.MimeTypeMap;

import arr.pdfreader.documentreader.service.MyForegroundService;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class NotificationHelper {

    /**
     * Returns null when any step of the build throws, so callers must handle a missing
     * notification.
     */
    public static final Notification createNewFileNotification(Context context, String fileName, Uri uri) {
        try {
            // Below API 26 no channel is created, so the id handed to the builder keeps its
            // initial value.
            String CHANNEL_ID = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = "ForegroundService_ID_new_file";
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                CharSequence name = "Show new file";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationApiSupport.prepare();
                // The platform keeps one channel per id, so running this on every call does not
                // duplicate the channel.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                mChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(mChannel);
            }
            NotificationBuilder b = new NotificationBuilder(context, CHANNEL_ID);

            Notification notification;

            b.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.new_file_found));
            b.contentText = NotificationBuilder.limitLength(fileName + " - " + context.getString(R.string.click_to_open));

            b.setFlag(16, true);
            b.notification.icon = R.drawable.ic_notification_small;

            // From API 26 the channel importance governs alerting, so priority only matters on
            // older releases, which get the higher value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                b.priority = 0;
            } else {
                b.priority = 2;
            }
            b.showWhen = true;
            b.setStyle(new NotificationStyle((byte) 4));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                b.color = context.getColor(R.color.colorNotificationBg);
            }
            // The launcher artwork is decoded and scaled, with filtering, to a fixed 128 × 128
            // bitmap for the large icon.
            b.setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_round_splash), 128, 128, true));

            String extension = null;
            // MIME lookup failures are logged and swallowed, leaving extension null, so the
            // notification is still built with whatever class getViewerClass returns for that.
            try {
                String mimeType = context.getContentResolver().getType(uri);
                if (mimeType != null) {
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                }
            } catch (Exception e) {
                Log.d("galleryModule", "==>" + "New File --> Exception = " + e.getMessage());
            }

            Intent intent = new Intent(context, getViewerClass(extension));
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
            // closes activities above an existing instance of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // API 31 and up require an explicit mutability flag, so FLAG_IMMUTABLE is added there.
            // All calls share request code 0, but the data uri and target class take part in
            // PendingIntent matching, so different files keep separate intents while
            // FLAG_UPDATE_CURRENT refreshes a repeated one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, ((Build.VERSION.SDK_INT) >= 31) ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            b.contentIntent = pendingIntent;

            notification = b.build();

            return notification;
        } catch (Exception e) {
            AppLogger.shared.error(e);
        }

        return null;
    }

    /**
     * Builds a low-visibility notification for the search service: minimum importance, no badge,
     * no body text, and a tap that opens SplashActivity.
     */
    public static final Notification createSearchNotification(MyForegroundService context) {
        try {
            String CHANNEL_ID = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = "ForegroundService_ID";
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                CharSequence name = "Searching new file";
                int importance = NotificationManager.IMPORTANCE_MIN;

                NotificationApiSupport.prepare();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                mChannel.setShowBadge(false);

                notificationManager.createNotificationChannel(mChannel);
            }

            NotificationBuilder b = new NotificationBuilder(context, CHANNEL_ID);

            Notification notification;

            b.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.you_notifid_new_file_inserted));


            b.setFlag(16, false);
            b.notification.icon = R.drawable.ic_notification_small;

            b.priority = 0;

            b.showWhen = true;
            b.setStyle(new NotificationStyle((byte) 4));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                b.color = context.getColor(R.color.colorNotificationBg);
            }

            Intent actionIntent = new Intent(context, SplashActivity.class);

            // The request code is part of PendingIntent identity, so this one stays separate from
            // PendingIntents for the same intent under other codes.
            PendingIntent action = PendingIntent.getActivity(context, 4059, actionIntent, ((Build.VERSION.SDK_INT) >= 31) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

            b.contentIntent = action;

            notification = b.build();

            return notification;
        } catch (Exception e) {
            AppLogger.shared.error(e);
        }

        return null;
    }

    /**
     * Checks run in order, so an extension found in the PDF set wins over every later set, and
     * anything unmatched falls back to SplashActivity.
     */
    public static final Class getViewerClass(String ext) {
        if (CollectionUtils.contains(FileTypes.pdfExtensions, ext)) {
            return PdfViewerExternalActivity.class;
        } else if (CollectionUtils.contains(FileTypes.wordExtensions, ext) || CollectionUtils.contains(FileTypes.excelExtensions, ext) || CollectionUtils.contains(FileTypes.slideExtensions, ext) || CollectionUtils.contains(FileTypes.textExtensions, ext)) {
            return DocViewerExternalActivity.class;
        } else if (ArgChecks.areEqual(ext, "htm") || ArgChecks.areEqual(ext, "html")) {
            return HtmlViewerActivity.class;
        } else {
            return SplashActivity.class;
        }
    }

    /**
     * This and the other MenuItem wrappers below (shortcuts, content description, tint) call
     * methods that exist only from API 26.
     */
    public static void setTooltip(MenuItem menuItem, CharSequence text) {
        menuItem.setTooltipText(text);
    }

    public static void clearVibrationPattern(NotificationChannel destination) {
        destination.setVibrationPattern(null);
    }

    /**
     * A service started this way must call startForeground soon after it starts, or the system
     * treats the start as failed.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // On API 26+ a notification built here is shown only if the channel id names a channel
        // that already exists.
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createReadyChannel(CharSequence name) {
        // Uses a fixed channel id with low importance; only the visible name comes from the
        // caller.
        return new NotificationChannel("doksy_file_ready", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void createChannel(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        // Adaptive icons are masked by the system, so the bitmap's outer edges may be cropped.
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration vc) {
        // Returns the scroll distance per unit of horizontal axis motion, scaled for the display.
        return vc.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledVerticalScrollFactor();
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission) {
        // A null scheduler delivers broadcasts on the main thread, and flags of 0 leave the
        // exported state unspecified.
        return context.registerReceiver(receiver, filter, broadcastPermission, null, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission) {
        // RECEIVER_EXPORTED lets other apps send to the receiver, limited by broadcastPermission
        // when that is not null.
        return context.registerReceiver(receiver, filter, broadcastPermission, null, Context.RECEIVER_EXPORTED);
    }

    public static void setAlphabeticShortcut(MenuItem menuItem, char shortcutChar, int metaModifiers) {
        menuItem.setAlphabeticShortcut(shortcutChar, metaModifiers);
    }

    public static void setBadgeIconTypeNone(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence label) {
        menuItem.setContentDescription(label);
    }

    public static void setDescription(NotificationChannel channel, String notes) {
        channel.setDescription(notes);
    }

    public static void clearGroup(NotificationChannel channel) {
        channel.setGroup(null);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int alertBehavior) {
        builder.setGroupAlertBehavior(alertBehavior);
    }

    public static void setIconTint(MenuItem menuItem, ColorStateList tintResList) {
        menuItem.setIconTintList(tintResList);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode tintResModeMode) {
        menuItem.setIconTintMode(tintResModeMode);
    }

    public static void setLightColorNone(NotificationChannel channel) {
        channel.setLightColor(Color.TRANSPARENT);
    }

    public static void setNumericShortcut(MenuItem menuItem, char shortcutChar, int metaModifiers) {
        menuItem.setNumericShortcut(shortcutChar, metaModifiers);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setDefaultSound(NotificationChannel channel) {
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    public static void clearTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0);
    }
}
