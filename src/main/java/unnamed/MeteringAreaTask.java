package unnamed;

/**
 * Puts the Camera2 metering (exposure) regions back to the default (cameraview's ExposureReset
 * copy); without a capture request (no camera) the step completes at once.
 */
public final class MeteringAreaTask extends ProgressTracker {

    public MeteringAreaTask(byte kind) {
        super(kind);
    }

    @Override
    public void onStart(CameraController2 holder) {
        if (holder.parameters != null) {
            holder.applyChanges();
        }
        setState(STATE_COMPLETED);
    }
}
