package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import arr.pdfreader.documentreader.util.enums.ToastType;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;

/**
 * The app's camera listener, one class for its three camera screens: kind 0 is CameraActivity,
 * kind 1 ScanCameraActivity, any other kind SignatureCameraActivity. The library hands it the
 * taken pictures; the per-kind handling of pictures and errors is the one CallbackDispatcher
 * (opcodes 20 and 21) runs over the same fields.
 */
public final class CameraListener extends com.otaliastudios.cameraview.CameraListener {
    public final Object activity;
    public final byte kind;

    public CameraListener(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        if (kind == 1) {
            ScanCameraActivity scan = (ScanCameraActivity) activity;
            // needsReset is set before the picture is handed on.
            scan.needsReset = true;
            scan.onPictureTaken(result.getData());
        }
    }

    @Override
    public final void onCameraError(CameraException exception) {
        if (kind == 1) {
            ScanCameraActivity scan = (ScanCameraActivity) activity;
            // The capturing flag is cleared on every error; the toast shows only without access.
            scan.capturing = false;
            if (!scan.getDocumentService().isGranted()) {
                ToastType type = ToastType.SCAN_CAMERA_FAILED;
                ViewUtils.runOnMainThread(scan, new ShareErrorEvent((byte) 1, type, Arguments.matchesPrefix(type, "EDIT_", false)));
            }
        }
    }
}
