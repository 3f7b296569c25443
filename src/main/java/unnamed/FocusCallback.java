/*
 * Handles the result of a camera autofocus. It cancels pending focus timers, reports the result
 * with the focus target and point, and, when a reset delay is configured, schedules a new focus
 * reset.
 */
package unnamed;

import android.graphics.PointF;
import android.hardware.Camera;

public final class FocusCallback implements Camera.AutoFocusCallback {
    public final FocusCallbackTarget target;
    public final PointF point;
    public final PendingActionRunnable owner;

    public FocusCallback(PendingActionRunnable pendingActionRunnable, FocusCallbackTarget focusCallbackTarget, PointF pointF) {
        this.owner = pendingActionRunnable;
        this.target = focusCallbackTarget;
        this.point = pointF;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // owner.owner must hold a Camera1Controller, or the cast throws.
        CameraController cameraController = (Camera1Controller) this.owner.owner;

        // Removing both pending tasks first stops an earlier focus end or reset from firing after
        // this result.
        cameraController.timer.remove(0, "focus end");
        cameraController.timer.remove(0, "focus reset");
        cameraController.callback.onFocusEnd(this.target, success, this.point);

        long time = cameraController.focusResetDelay;
        // A delay of 0 or less, or Long.MAX_VALUE, disables the automatic reset. A delay of 3000
        // schedules "focus reset" after 3000 units.
        if (time > 0 && time != Long.MAX_VALUE) {
            FocusTimer focusTimer = cameraController.timer;
            // The reset task is wrapped in a StateGuardedTask tied to CameraState.ENGINE and
            // scheduled under the same "focus reset" name that was removed above.
            focusTimer.schedule(time, "focus reset", new TimeoutRunnable(new StateGuardedTask(focusTimer, CameraState.ENGINE, new TaskDispatcher2(this, (byte) 4), (byte) 1), (byte) 0), true);
        }

    }
}
