package unnamed;

import android.os.SystemClock;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

/**
 * The scan camera's frame processor: hands preview frames (NV21, luma first) to
 * ScanCameraActivity.processFrame, at most every 100 ms, and not while paused.
 */
public final class CameraStateListener implements FrameProcessor {
    /** Frames closer together than this are skipped. */
    private static final long FRAME_INTERVAL_MS = 100L;
    public final ScanCameraActivity activity;

    public CameraStateListener(ScanCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void process(Frame frame) {
        ScanCameraActivity a = activity;
        if (a.paused) return;
        long now = SystemClock.elapsedRealtime();
        if (now - a.lastFrameTime < FRAME_INTERVAL_MS) return;
        a.lastFrameTime = now;
        a.defaultRotation = frame.getRotationToUser();
        byte[] data = frame.getData();
        // The luma plane has one byte a pixel, so its row stride is the width.
        a.processFrame(data, frame.getWidth(), frame.getHeight(), frame.getWidth(), frame.getRotationToUser(),
                now, a.captureMode, true, DocumentScanEngine.ready);
    }
}
