package unnamed;

/**
 * Puts the Camera2 focus regions back to the default (cameraview's FocusReset copy). It writes
 * into the controller's capture request; without one (no camera) there is nothing to reset and
 * the step completes at once.
 */
public final class FocusAreaTask extends ProgressTracker {
    public final CameraController2 controller;

    public FocusAreaTask(CameraController2 controller, byte kind) {
        super(kind);
        this.controller = controller;
    }

    @Override
    public void onStart(CameraController2 holder) {
        if (holder.parameters != null) {
            holder.applyChanges();
        }
        setState(STATE_COMPLETED);
    }
}
