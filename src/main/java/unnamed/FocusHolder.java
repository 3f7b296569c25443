package unnamed;

import android.graphics.PointF;

/**
 * Waits for a Camera2 focus step to complete and then reports the focus end through the
 * engine's dispatcher log (the CameraView stand-in has no focus listeners).
 */
public final class FocusHolder implements UpdateListener2 {
    public final PendingActionRunnable owner;
    public final FocusCallbackTarget target;
    public final FocusAction action;
    public final PointF point;

    public FocusHolder(PendingActionRunnable owner, FocusCallbackTarget target, FocusAction action, PointF point) {
        this.owner = owner;
        this.target = target;
        this.action = action;
        this.point = point;
    }

    @Override
    public void onUpdate(ProgressTracker step, int state) {
        if (state == ProgressTracker.STATE_COMPLETED) {
            ListHolder dispatcher = ((CameraController2) owner.owner).dispatcher;
            ((FocusEventSink) dispatcher.primary).log(1, "dispatchOnFocusEnd", target, false, point);
        }
    }
}
