package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told when the media scanner has re-read a deleted document's path (DocumentTaskContinuation
 * kind 25), so the media store drops its entry; only logs the outcome.
 */
public final class RescanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public RescanCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("FilePathLogs", "rescanned " + path + " -> " + uri);
    }
}
