package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The scan camera's button clicks, one class for all of them; kind names the button (see
 * ScanCameraActivity.setupBackPressed, which wires them).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ScanCameraActivity activity;
    public final byte kind;

    public ActionClickListener(ScanCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ScanCameraActivity a = activity;
        switch (kind) {
            case 0: // Next
            case 1: // thumbnail
                a.openEditor();
                return;
            case 2: { // left button: cancel in ID modes, pause/play in auto, gallery or undo in manual
                if (a.modeActive) {
                    a.onCloseRequested();
                    return;
                }
                boolean auto = a.captureMode == CaptureMode.AUTO && a.getMode() != 3;
                if (auto) {
                    synchronized (a.autoShutterState) {
                        a.autoShutterState.paused = !a.autoShutterState.paused;
                        a.autoShutterState.holdStartTime = -1L;
                    }
                    ((ScanBinding) a.getBinding()).shutterRing.stop();
                    a.updateButtons();
                } else if (a.capturedIds.isEmpty()) {
                    openGallery(a);
                } else {
                    undoLast(a);
                }
                return;
            }
            case 3: // auto mode's undo
                undoLast(a);
                return;
            case 4: // gallery
                openGallery(a);
                return;
            case 5:
                a.setCaptureMode(CaptureMode.AUTO);
                return;
            case 6:
                a.setCaptureMode(CaptureMode.MANUAL);
                return;
            case 7: // the Scan tab
                a.onModeSelected(ShotMode.OFF);
                return;
            case 8:
                a.setCaptureMode(CaptureMode.NO_CROP);
                return;
            case 9: // "Start" on the auto guide: it is remembered as seen
                a.setAutoGuide(false);
                a.getCaptureSettings().preferences.edit().putBoolean("auto_guide_seen", true).apply();
                a.paused = ((ScanBinding) a.getBinding()).howTo.getVisibility() == View.VISIBLE;
                return;
            case 10: // a tap on the tip hides it
                a.showHint(0L, null);
                return;
            case 11: // the ID tab
                a.onModeSelected(ShotMode.CHOOSE);
                return;
            case 12:
                a.setIdType(DocumentScanType.GENERAL, view);
                return;
            case 13:
                a.setIdType(DocumentScanType.ID_CARD, view);
                return;
            case 14:
                a.setIdType(DocumentScanType.DRIVER_LICENSE, view);
                return;
            case 15:
                a.setIdType(DocumentScanType.PASSPORT, view);
                return;
            case 16: // "Make": shoot the chosen document type
                a.setMode(ShotMode.SHOOT);
                return;
            case 17:
                a.capturePhoto(false);
                return;
            case 18: // how-to: skip
                a.finishHowTo(false);
                return;
            case 19: // close acts as the back key
                a.getOnBackPressedDispatcher().onBackPressed();
                return;
            default: // how-to: try it
                a.finishHowTo(true);
        }
    }

    private static void openGallery(ScanCameraActivity a) {
        if (a.isBusy() || a.practiceMode) return;
        // The permission check ends in onGalleryResult, which opens the picker when granted.
        a.checkGalleryPermission();
    }

    /** Removes the newest page taken on this screen. */
    private static void undoLast(ScanCameraActivity a) {
        if (a.capturedIds.isEmpty() || a.isBusy()) return;
        String id = a.capturedIds.remove(a.capturedIds.size() - 1);
        int index = a.session.indexOfPath(id);
        if (index >= 0) {
            a.session.removePage(index);
        }
        a.session.saveSession();
        ScanBinding binding = (ScanBinding) a.getBinding();
        ScanPage newest = null;
        if (!a.capturedIds.isEmpty()) {
            int at = a.session.indexOfPath(a.capturedIds.get(a.capturedIds.size() - 1));
            if (at >= 0) newest = a.session.pages.get(at);
        }
        if (newest != null) {
            Glide.with(binding.ivThumb).load(new File(newest.original)).into(binding.ivThumb);
        } else {
            binding.ivThumb.setImageDrawable(null);
        }
        a.updateButtons();
    }
}
