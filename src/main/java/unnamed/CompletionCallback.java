package unnamed;

import java.util.List;

/**
 * Runs several Camera2 steps together and completes once all of them have (cameraview's
 * TogetherAction copy). onComplete() is called as each step finishes.
 */
public final class CompletionCallback extends ProgressTracker {
    public final List<? extends ProgressTracker> steps;

    public CompletionCallback(List<? extends ProgressTracker> steps) {
        super((byte) 0);
        this.steps = steps;
    }

    /** Starts every step that is not done yet on controller. */
    public void execute(CameraController2 controller) {
        start(controller);
        for (ProgressTracker step : steps) {
            if (!step.isCompleted()) {
                step.start(controller);
            }
        }
        onComplete();
    }

    /** Completes this step once every one of its steps has completed. */
    public void onComplete() {
        for (ProgressTracker step : steps) {
            if (!step.isCompleted()) {
                return;
            }
        }
        setState(STATE_COMPLETED);
    }
}
