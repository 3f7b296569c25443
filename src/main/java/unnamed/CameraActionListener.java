package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCameraActivity;

/**
 * The signature camera's buttons: the shutter (no kind) takes a picture unless one is being
 * made; in the "more" panel, kind 1 switches the shutter sound, kind 2 the flash (torch while
 * on), kind 3 auto focus; the panel then shows the new states.
 */
public final class CameraActionListener implements View.OnClickListener {
    public final SignatureCameraActivity activity;
    public final SignatureBinding binding;
    public final byte kind;

    public CameraActionListener(SignatureBinding binding, SignatureCameraActivity activity) {
        this(activity, binding, (byte) 0);
    }

    public CameraActionListener(SignatureCameraActivity activity, SignatureBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignatureCameraActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (!activity.busy) {
                    activity.setBusy(true);
                    binding.cameraView.takePicture();
                }
                return;
            case 1: {
                SoundSettings sound = (SoundSettings) activity.playSoundsSetting.getValue();
                boolean play = !sound.shouldPlaySounds();
                sound.setPlaySounds(play);
                binding.cameraView.setPlaySounds(play);
                break;
            }
            case 2:
                activity.flashEnabled = !activity.flashEnabled;
                binding.cameraView.setFlash(activity.flashEnabled ? "torch" : "off");
                break;
            default:
                activity.autoFocus = !activity.autoFocus;
                break;
        }
        activity.updateCameraUi();
    }
}
