package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import arr.pdfreader.documentreader.service.MyForegroundService;

/**
 * Watches the MediaStore files collection for the foreground service. When a changed entry is a
 * document the app opens (by its extension), a "new file found" notification is posted for it,
 * once per entry.
 */
public final class MediaChangeObserver extends ContentObserver {
    public final Context context;
    public final MyForegroundService service;
    /** The last entry told about (DocumentJobContinuation kind 8 reads and updates them too). */
    public Uri lastUri;
    public String lastFileName;

    public MediaChangeObserver(Context context, Handler handler, MyForegroundService service) {
        super(handler);
        this.context = context;
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (uri == null || uri.equals(this.lastUri)) {
            return;
        }
        this.lastUri = uri;
        String name = displayName(uri);
        if (name == null) {
            return;
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return;
        }
        String ext = name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
        // Only files some viewer opens; everything else would fall back to the splash screen.
        if (NotificationHelper.getViewerClass(ext) == arr.pdfreader.documentreader.view.activities.SplashActivity.class) {
            return;
        }
        Notification notification = NotificationHelper.createNewFileNotification(this.context, name, uri);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(uri.hashCode(), notification);
        }
    }

    private String displayName(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // The entry may already be gone, or the collection itself may have been reported.
        }
        return null;
    }
}
