package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Files the app writes into shared storage. */
public final class FileHelper {
    private FileHelper() {
    }

    /** A newly written file is handed to the media store, so other apps and pickers list it. */
    public static void onFileSaved(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, null, null);
    }
}
