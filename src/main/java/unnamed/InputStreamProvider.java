/*
 * When invoked, opens an input stream for a URI through the content resolver of ScanCameraActivity
 * and returns it. Both type branches do the same, so the byte changes nothing. Any failure, such
 * as a missing file, is rethrown unwrapped without a throws clause.
 */
package unnamed;

import android.net.Uri;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

public final class InputStreamProvider implements ResultProvider2 {
    public final byte type;
    public final ScanCameraActivity activity;
    public final Uri uri;

    public InputStreamProvider(ScanCameraActivity scanCameraActivity, Uri uri, byte b) {
        this.type = b;
        this.activity = scanCameraActivity;
        this.uri = uri;
    }

    @Override // unnamed.ResultProvider2
    public final Object invoke() {
        try {
            byte b = this.type;
            Uri uri = this.uri;
            ScanCameraActivity scanCameraActivity = this.activity;
            switch (b) {
                case 0:
                    // The caller receives the open stream and is responsible for closing it.
                    return scanCameraActivity.getContentResolver().openInputStream(uri);
                default:
                    return scanCameraActivity.getContentResolver().openInputStream(uri);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception type reaches the caller.
        throw (T) thrown;
    }
}
