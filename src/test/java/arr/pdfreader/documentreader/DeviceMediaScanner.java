package arr.pdfreader.documentreader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Stand-in for the device's media scanner (Robolectric's only records the paths): scanning a path
 * updates the media store (DeviceMediaStore reads the storage folder afresh), which tells its
 * observers, and then the caller hears the scan is done, with the file's entry or none when it is
 * gone, as on a device.
 */
@Implements(MediaScannerConnection.class)
public final class DeviceMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        Uri files = MediaStore.Files.getContentUri("external");
        context.getContentResolver().notifyChange(files, null);
        if (callback == null) return;
        for (String path : paths) {
            callback.onScanCompleted(path, new File(path).exists() ? Uri.withAppendedPath(files, String.valueOf(path.hashCode())) : null);
        }
    }
}
