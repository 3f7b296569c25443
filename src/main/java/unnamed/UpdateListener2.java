package unnamed;

/**
 * Hears a Camera2 step (ProgressTracker) change state (cameraview's ActionCallback); a state of
 * Integer.MAX_VALUE means the step completed. (UpdateListener is the billing listener.)
 */
public interface UpdateListener2 {
    void onUpdate(ProgressTracker step, int state);
}
