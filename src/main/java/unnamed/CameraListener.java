package unnamed;

import arr.pdfreader.documentreader.view.activities.CameraActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import arr.pdfreader.documentreader.util.enums.ToastType;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.PictureResult;

/**
 * The app's camera listener, one class for its three camera screens: kind 0 is CameraActivity,
 * kind 1 ScanCameraActivity, any other kind SignatureCameraActivity. The library hands it the
 * taken pictures; the per-kind handling of pictures and errors is the one CallbackDispatcher
 * (opcodes 20 and 21) runs over the same fields. The signature camera registers its own
 * listener, so kind 2 is not handled here.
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
        if (kind == 0) {
            savePicture((CameraActivity) activity, result.getData());
            return;
        }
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
            if (!scan.getDocumentService().isCameraGranted()) {
                ToastType type = ToastType.SCAN_CAMERA_FAILED;
                ViewUtils.runOnMainThread(scan, new ShareErrorEvent((byte) 1, type, Arguments.matchesPrefix(type, "EDIT_", false)));
            }
        }
    }

    /**
     * CameraActivity's shot: written as a JPEG to "Document Reader/.pics" off the UI thread, then
     * added to the screen's pictures, with the newest shown in the thumbnail and the count on its
     * badge.
     */
    private static void savePicture(CameraActivity activity, byte[] data) {
        if (data == null || activity.isFinishing()) return;
        new Thread(() -> {
            java.io.File dir = new java.io.File(activity.getFilesDir(), "Document Reader/.pics");
            dir.mkdirs();
            java.io.File file = new java.io.File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(data);
            } catch (java.io.IOException e) {
                DebugLog.log(activity, e.getLocalizedMessage());
                return;
            }
            activity.runOnUiThread(() -> {
                if (activity.isFinishing()) return;
                activity.pictureList.add(file.getAbsolutePath());
                activity.thumbnailCount++;
                CameraBinding binding = (CameraBinding) activity.getBinding();
                binding.thumbnailGroup.setVisibility(android.view.View.VISIBLE);
                com.bumptech.glide.Glide.with(activity).load(file).into((android.widget.ImageView) binding.thumbnailView.thumbImage);
                ((com.nex3z.notificationbadge.NotificationBadge) binding.thumbnailView.countBadge)
                        .c(String.valueOf(activity.thumbnailCount), true);
            });
        }, "camera-picture-save").start();
    }
}
