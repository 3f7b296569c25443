/*
 * Handles clicks on the camera screen's controls, with one listener per control picked by
 * actionId. Actions 0 and 1 both open the image reorder screen, and 3 runs the back-press
 * dispatcher. Action 2 steps through the activity's flash-mode list, updates the flash button,
 * sets the camera flash and saves the choice. Any other id opens the gallery when media or storage
 * permission is held, and otherwise asks for permission.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import arr.pdfreader.documentreader.gallery.ui.ImagesReorderActivity;
import arr.pdfreader.documentreader.view.activities.CameraActivity;

import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;

public final class CameraControlsClickListener implements View.OnClickListener {

    /**
     * Byte chosen by the creator. Any value above 3 takes the gallery branch.
     */
    public final byte actionId;
    public final CameraActivity activity;

    public CameraControlsClickListener(CameraActivity activity, byte b) {
        this.actionId = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                activity.startActivity(new Intent(activity, ImagesReorderActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, ImagesReorderActivity.class));
                return;
            case 2:
                CameraBinding binding = (CameraBinding) activity.getBinding();
                AppSettings appSettings = ((StateHolder) activity.lazyHelper.getValue()).repository.preferences;
                ArrayList flashModes = activity.items;
                CameraView cameraView = binding.cameraView;
                // Flash cycling runs only when cameraView.c() is true and cameraView.p.n() is
                // false. Otherwise the click does nothing.
                if (cameraView.c() && !cameraView.p.n()) {
                    int maxIndex;
                    FlashMode flashMode;
                    try {
                        // Advance to the next flash mode, wrapping around at the end
                        maxIndex = flashModes.size();
                        // activity.flashMode is an index into activity.items that persists between
                        // clicks. Example with 4 modes: index 3 becomes 4, which equals the size,
                        // so it resets to 0.
                        activity.flashMode = activity.flashMode + 1;
                        if (activity.flashMode == maxIndex) {
                            activity.flashMode = 0;
                        }

                        flashMode = (FlashMode) flashModes.get(activity.flashMode);
                        String fString = flashMode.name();
                        byte flashModeAction;
                        FlashMode flashModeOFF = FlashMode.OFF;
                        // 100 matches no case below, so a name other than ON, OFF, AUTO or TORCH
                        // falls to the default branch and the button shows OFF.
                        flashModeAction = 100;

                        // The case labels are compared with the name's hashCode, and equals
                        // confirms each match because distinct strings can share a hash.
                        switch (fString.hashCode()) {
                            case 2527:
                                if (fString.equals("ON"))
                                    flashModeAction = 0;
                                break;
                            case 78159:
                                if (fString.equals("OFF"))
                                    flashModeAction = 1;
                                break;
                            case 2020783:
                                if (fString.equals("AUTO"))
                                    flashModeAction = 2;
                                break;
                            case 80010204:
                                if (fString.equals("TORCH"))
                                    flashModeAction = 3;
                                break;
                        }

                        // The button icon is set from the name, while the camera is set from the
                        // list entry itself on the next lines.
                        switch (flashModeAction) {
                            case 0:
                                ResourceUtils.updateFlashButton(binding, FlashMode.ON);
                                break;
                            case 1:
                                ResourceUtils.updateFlashButton(binding, flashModeOFF);
                                break;
                            case 2:
                                ResourceUtils.updateFlashButton(binding, FlashMode.AUTO);
                                break;
                            case 3:
                                ResourceUtils.updateFlashButton(binding, FlashMode.TORCH);
                                break;
                            default:
                                ResourceUtils.updateFlashButton(binding, flashModeOFF);
                                break;
                        }

                        FlashMode flashMode2 = (FlashMode) flashModes.get(activity.flashMode);
                        cameraView.setFlash(flashMode2);
                        String flashStr = ((FlashMode) flashModes.get(activity.flashMode)).name();
                        flashStr.getClass();
                        // Stores the enum name under "cam_flash_mode" in the preference store.
                        appSettings.store.putString("cam_flash_mode", flashStr);
                        return;
                    } catch (Exception e) {
                        DebugLog.showMessage(activity, e.getLocalizedMessage());
                        return;
                    } catch (Error err) {
                        DebugLog.showMessage(activity, err.getLocalizedMessage());
                        return;
                    }
                }
                return;
            case 3:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Either permission is enough: the request is made only when both checks fail.
                if (!activity.getDocumentService().hasReadMediaPermission() && !activity.getDocumentService().hasStoragePermission()) {
                    activity.requestGalleryPermission();
                } else {
                    MediaSelection mediaSelection = activity.cameraSettings;
                    // The previous selection is emptied and hasLimitChanged is set before the
                    // gallery opens. A null cameraSettings skips this but still opens the gallery.
                    if (mediaSelection != null) {
                        mediaSelection.selectedItems.clear();
                        mediaSelection.hasLimitChanged = true;
                    }

                    OpsManagerActivity.openGalleryScreen(activity, activity.galleryLauncher);
                }
                return;
        }
    }
}
