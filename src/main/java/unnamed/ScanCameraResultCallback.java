package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The scan camera's activity results: kind 0 the gallery (each picked image is taken as if shot,
 * without the preview's outline), kind 1 the crop screen (the pages changed, so the buttons are
 * recounted), kind 2 the ID card screen (a finished card ends the scanner).
 */
public final class ScanCameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ScanCameraActivity activity;
    public final byte kind;

    public ScanCameraResultCallback(ScanCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ScanCameraActivity a = activity;
        switch (kind) {
            case 0: {
                Intent data = result.getData();
                if (result.getResultCode() != -1 || data == null) return;
                ArrayList<Uri> picked = data.getParcelableArrayListExtra("extra_result_selection");
                if (picked == null) return;
                for (Uri uri : picked) {
                    byte[] bytes = readAll(a, uri);
                    if (bytes == null) continue;
                    // A picked image has no preview outline; the page is found in the image.
                    a.lastOutline = null;
                    a.outlineEnabled = false;
                    a.onPictureTaken(bytes);
                }
                return;
            }
            case 1:
                a.updateButtons();
                return;
            default:
                if (result.getResultCode() == -1) {
                    a.finish();
                }
        }
    }

    private static byte[] readAll(ScanCameraActivity a, Uri uri) {
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            return in == null ? null : in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
