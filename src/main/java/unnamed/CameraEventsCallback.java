package unnamed;

import android.content.Intent;
import android.net.Uri;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The signature camera's camera events (kind 2): a taken picture is kept as a JPEG in the cache
 * and handed to the crop screen, which answers the reader in this screen's place (the result
 * is forwarded); a camera error ends the busy state.
 */
public final class CameraEventsCallback extends CameraListener {
    public final SignatureCameraActivity activity;
    public final byte kind;

    public CameraEventsCallback(SignatureCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        SignatureCameraActivity activity = this.activity;
        File dir = new File(activity.getCacheDir(), "pdf_edit");
        File photo = new File(dir, "signature_photo_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(result.getData());
            }
        } catch (IOException e) {
            AppLogger.logger.warn(e, "PdfEdit: signature photo");
            activity.setBusy(false);
            return;
        }
        Intent crop = EnumHolder.createCropIntent(activity, Uri.fromFile(photo), null, 0.0F)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(crop);
        activity.finish();
    }

    @Override
    public final void onCameraError(CameraException exception) {
        activity.setBusy(false);
    }
}
