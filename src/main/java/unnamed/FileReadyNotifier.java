package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.service.notification.StatusBarNotification;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.core.app.NotificationManagerCompat;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The "file ready" notification a PDF tool posts for the files it wrote (channel
 * "doksy_file_ready", the tag its posts and cancels use).
 */
public final class FileReadyNotifier {
    private FileReadyNotifier() {
    }

    /** False when the user turned the app's notifications off (or, from API 33, never allowed them). */
    public static boolean canNotify(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The system notification manager, with the file-ready channel created (API 26+). */
    public static NotificationManager notificationManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again keeps the user's settings for it.
            NotificationHelper.createChannel(manager, NotificationHelper.createReadyChannel("Saved files"));
        }
        return manager;
    }

    /** A dismiss-on-tap notification that opens contentIntent. */
    public static Notification buildNotification(Context context, String title, String text, PendingIntent contentIntent) {
        return NotificationHelper.createBuilder(context, "doksy_file_ready")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Tells the user a tool wrote file: one notification per file, its id the path's hash code (a
     * rename replaces the notification of that id); tapping it opens the file in the app's viewer.
     */
    public static void notifyFileReady(Context context, File file) {
        Context app = context.getApplicationContext();
        if (!canNotify(app)) {
            return;
        }
        NotificationManager manager = notificationManager(app);
        String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
        int id = file.getPath().hashCode();
        Intent view = new Intent(app, NotificationHelper.getViewerClass(extension))
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.fromFile(file))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String title = app.getResources().getQuantityString(R.plurals.doksy_notif_new_files, 1, 1, extension.toUpperCase(Locale.ROOT));
        String text = app.getString(R.string.doksy_notif_saved_to, Environment.DIRECTORY_DOCUMENTS + "/Document Reader");
        PendingIntent open = PendingIntent.getActivity(app, id, view, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            manager.notify("doksy_file_ready", id, buildNotification(app, title, text, open));
        } catch (SecurityException e) {
            // A refused notification is only logged; the file is saved either way.
            AppLogger.e(e);
        }
    }

    /** The app's notifications still showing (a rename looks up the one of the old path). */
    public static List<StatusBarNotification> activeNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return Arrays.asList(manager.getActiveNotifications());
    }

    /** A "file ready" notification for each file, as notifyFileReady posts it. */
    public static void notifyFilesChanged(Context context, List<File> files) {
        for (File file : files) {
            notifyFileReady(context, file);
        }
    }

    /** Nothing is left to do once posted: the channel was made in notificationManager(). */
    public static void afterNotify(Context context, NotificationManager manager) {
    }
}
