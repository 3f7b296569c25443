package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

import java.util.EnumSet;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Opens the in-app gallery to pick up to maxSelection images; the picked Uris come back to the
 * launcher under "extra_result_selection". Configured as OpsManagerActivity.openGalleryScreen
 * does, with the limit.
 */
public final class ImagePicker {
    private ImagePicker() {
    }

    /**
     * defaultsMask is the Kotlin default-argument mask the callers pass: bit 4 leaves maxSelection
     * out (no limit), bit 8 the optional fourth argument, on which nothing here depends.
     */
    public static void pick(Activity host, ActivityResultLauncher launcher, int maxSelection, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            maxSelection = -1;
        }
        GalleryConfig config = GalleryConfig.INSTANCE;
        config.themeResId = R.style.Theme_DocumentReader;
        config.imageTypes = EnumSet.of(ImageType.JPEG, ImageType.PNG, ImageType.WEBP, ImageType.BMP);
        config.maxSelection = maxSelection;
        config.allowMultiple = maxSelection != 1;
        config.transitionDuration = 500;
        config.columns = 3;
        config.itemSize = host.getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
        config.scaleFactor = 0.85F;
        config.imageLoader = new ImageLoader((byte) 27);
        config.showAlbumHeader = true;
        config.showSelectAll = maxSelection != 1;
        config.enableZoom = false;
        config.enablePreview = false;
        // The camera is already open, so the gallery shows no camera tile.
        config.showCameraTile = false;
        // The picked Uris come back to the caller instead of going to the reorder screen.
        config.pickMode = true;
        launcher.launch(new Intent(host, MyGalleryActivity.class), null);
    }
}
