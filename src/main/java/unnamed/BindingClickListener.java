package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * The scan camera's clicks that work on its binding: kind 0 the capture-mode menu, 1 the "more"
 * panel, 2..6 that panel's rows (first option, second option, shutter sound, the hidden debug
 * row, the level).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ScanCameraActivity activity;
    public final ScanBinding binding;
    public final byte kind;

    public BindingClickListener(ScanCameraActivity activity, ScanBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ScanCameraActivity a = activity;
        ScanBinding b = binding;
        switch (kind) {
            case 0:
                toggle(a, b.modeMenu, b.morePanel.root);
                return;
            case 1:
                toggle(a, b.morePanel.root, b.modeMenu);
                return;
            case 2:
                a.firstOptionEnabled = !a.firstOptionEnabled;
                // The first row is the flash: a torch while on.
                b.cameraView.setFlash(a.firstOptionEnabled ? FlashMode.TORCH : FlashMode.OFF);
                break;
            case 3:
                a.secondOptionEnabled = !a.secondOptionEnabled;
                break;
            case 4: {
                CaptureSettings settings = a.getCaptureSettings();
                boolean sound = !settings.isSoundEnabled();
                settings.setSoundEnabled(sound);
                b.cameraView.setPlaySounds(sound);
                break;
            }
            case 5:
                a.debugMode = !a.debugMode;
                b.tvDebugInfo.setVisibility(a.debugMode ? View.VISIBLE : View.GONE);
                break;
            default: {
                CaptureSettings settings = a.getCaptureSettings();
                boolean level = !settings.isLevelEnabled();
                settings.setLevelEnabled(level);
                b.levelView.setVisibility(level && a.cameraMode == ShotMode.OFF ? View.VISIBLE : View.GONE);
                a.updateSensorListener();
                break;
            }
        }
        a.updateOverlayGuide();
    }

    /** Shows one popup and hides the other; frames pause while a popup is open. */
    private static void toggle(ScanCameraActivity a, View show, View other) {
        boolean visible = show.getVisibility() == View.VISIBLE;
        other.setVisibility(View.GONE);
        show.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            a.hideOverlays();
        } else {
            a.paused = true;
        }
    }
}
