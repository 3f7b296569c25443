/*
 * Runs one of four actions for the image reorder screen, chosen by the action byte: open the
 * camera, open the gallery, build an ItemTouchHelper for reordering, or quit to the main screen.
 * Each user action first logs an analytics event. Where a permission is involved, the action
 * checks it through the activity's document service and shows a permission dialog instead when the
 * permission is missing. invoke() returns Unit for the three user actions and the new
 * ItemTouchHelper for action 2.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import androidx.recyclerview.widget.ItemTouchHelper;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

public final class ImageReorderSheetAction implements ResultProvider2 {
    /**
     * 0 is the camera, 1 the gallery and 2 the touch helper; any other value quits.
     */
    public final byte action;
    public final ImagesReorderActivity activity;

    public ImageReorderSheetAction(ImagesReorderActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ImagesReorderActivity imagesReorderActivity = this.activity;
                FirebaseUtilKt.logFirebase(imagesReorderActivity, "a_imageReorder_sheet_camera_press", "Event is triggered when camera is clicked while adding new pages");
                // Only the camera permission is checked here, and the dialog is shown with true,
                // whereas the gallery path passes false.
                if (imagesReorderActivity.getDocumentService().isCameraPermissionMissing()) {
                    imagesReorderActivity.showPermissionDialog(true);
                } else {
                    imagesReorderActivity.openCamera();
                }
                return Unit.INSTANCE;
            case 1:
                ImagesReorderActivity imagesReorderActivity1 = this.activity;
                FirebaseUtilKt.logFirebase(imagesReorderActivity1, "a_imageReorder_sheet_gallery_press", "Event is triggered when gallery is clicked while adding new pages");
                // The gallery opens only when neither the storage nor the media permission is
                // missing. If either one is missing, the dialog is shown with false.
                if (!imagesReorderActivity1.getDocumentService().isStoragePermissionMissing()
                        && !imagesReorderActivity1.getDocumentService().isMediaPermissionMissing()) {
                    imagesReorderActivity1.openGallery();
                } else {
                    imagesReorderActivity1.showPermissionDialog(false);
                }
                return Unit.INSTANCE;
            case 2:
                ImagesReorderActivity imagesReorderActivity2 = this.activity;
                // Builds a new helper on every call, wired to a ReorderTouchCallback for this
                // activity.
                return new ItemTouchHelper(new ReorderTouchCallback(imagesReorderActivity2));
            default:
                ImagesReorderActivity imagesReorderActivity3 = this.activity;
                FirebaseUtilKt.logFirebase(imagesReorderActivity3, "a_imageReorder_quit_press", "Event is triggered when quit is clicked on back press dialog");
                // Marks the activity as quitting before clearing any media selection and leaving.
                imagesReorderActivity3.isQuitting = true;
                MediaSelection mediaSelection = imagesReorderActivity3.mediaSelection;
                if (mediaSelection != null) {
                    mediaSelection.reset();
                }
                Intent intent = new Intent(imagesReorderActivity3, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused
                // and the activities above it are cleared. This activity is then finished.
                imagesReorderActivity3.startActivity(intent);
                imagesReorderActivity3.finish();
                return Unit.INSTANCE;
        }
    }
}
