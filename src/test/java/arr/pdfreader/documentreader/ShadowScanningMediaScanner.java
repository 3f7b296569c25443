package arr.pdfreader.documentreader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * The device's media scanner: Robolectric's own shadow only records the paths, while Android
 * indexes each file and then calls the listener with its path, which the app waits for before it
 * opens a file it has not listed yet (a VIEW intent of another app).
 */
@Implements(MediaScannerConnection.class)
public class ShadowScanningMediaScanner extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        if (paths == null || callback == null) return;
        for (String path : paths) {
            callback.onScanCompleted(path, new File(path).exists() ? Uri.fromFile(new File(path)) : null);
        }
    }
}
