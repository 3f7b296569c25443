package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import arr.pdfreader.documentreader.view.activities.CameraActivity;

import java.io.File;

/**
 * Told when the media scanner has indexed a picture CameraActivity saved (DocumentTaskContinuation
 * kind 6, which already counted it): the picture joins the screen's list and becomes the
 * thumbnail, with the count on its badge, as CameraListener does for its own saves.
 */
public final class ScanCompletion implements MediaScannerConnection.OnScanCompletedListener {
    public final CameraActivity activity;
    public final File file;

    public ScanCompletion(CameraActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.pictureList.add(file.getAbsolutePath());
            CameraBinding binding = (CameraBinding) activity.getBinding();
            binding.thumbnailGroup.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(activity).load(file).into((ImageView) binding.thumbnailView.thumbImage);
            ((com.nex3z.notificationbadge.NotificationBadge) binding.thumbnailView.countBadge)
                    .c(String.valueOf(activity.thumbnailCount), true);
        });
    }
}
