/*
 * A capture progress tracker with a timeout. onStart records the wall-clock start time. Each
 * completed capture result then checks whether the tracker is still incomplete once delayMillis
 * has passed, and if so calls abort on fallbackCallback. The same fallbackCallback is what
 * getWrappedCallback returns.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class DelayedCaptureCallback extends ProgressTracker
{
    /**
     * Must be set before a late result arrives, or abort throws NullPointerException.
     */
    public ProgressTracker fallbackCallback;
    /**
     * A short, so the timeout is at most 32767 ms. With 0, the first incomplete result after any
     * elapsed millisecond triggers abort.
     */
    public short delayMillis;
    public long startTimeMillis;
    
    public DelayedCaptureCallback(final byte b) {
        super(b);
    }
    
    @Override
    public final void onCaptureCompleted(final CameraController2 cameraController2, final CaptureRequest captureRequest, final TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraController2, captureRequest, totalCaptureResult);
        if (!this.isCompleted() && System.currentTimeMillis() > this.startTimeMillis + this.delayMillis) {
            this.fallbackCallback.abort(cameraController2);
        }
    }
    
    @Override
    public final void onStart(final CameraController2 cameraController2) {
        // Recorded before super.onStart, so the start time is in place before the base start logic
        // runs.
        this.startTimeMillis = System.currentTimeMillis();
        super.onStart(cameraController2);
    }
    
    @Override
    public final CaptureListener getWrappedCallback() {
        return this.fallbackCallback;
    }
}
