/*
 * Base for camera steps that track a state number, where Integer.MAX_VALUE means completed. start
 * stores the controller, then calls onStart. abort jumps straight to completed. The capture
 * callbacks do nothing until a subclass overrides them. A listener hears the current state when
 * added, then every later change.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A step of the Camera2 engine copy that follows capture results until it completes (the
 * cameraview library's BaseAction). Listeners (UpdateListener2: FocusHolder, SelfRemovingListener) hear when it completes.
 */
public abstract class ProgressTracker implements CaptureListener {
    /**
     * Reserved as the final state; isCompleted compares against it.
     */
    public static final int STATE_COMPLETED = Integer.MAX_VALUE;

    public final byte kind;
    public int state;
    public CameraController2 holder;
    final List<UpdateListener2> listeners = new ArrayList<>();

    public ProgressTracker(byte kind) {
        this.kind = kind;
    }

    public final boolean isCompleted() {
        return state == STATE_COMPLETED;
    }

    public final void start(CameraController2 holder) {
        this.holder = holder;
        onStart(holder);
    }

    public void onStart(CameraController2 holder) {
    }

    public void abort(CameraController2 holder) {
        setState(STATE_COMPLETED);
    }

    public final void setState(int newState) {
        // Setting the state it already has notifies no one.
        if (newState != state) {
            state = newState;
            // Iterates over a copy, so a listener may remove itself or add others during the
            // callback without a ConcurrentModificationException.
            for (UpdateListener2 listener : new ArrayList<>(listeners)) {
                listener.onUpdate(this, newState);
            }
        }
    }

    public final void addListener(UpdateListener2 listener) {
        listeners.add(listener);
        // A listener added late learns the current state immediately, for example completed if the
        // step already finished.
        listener.onUpdate(this, state);
    }

    /** The step this one stands in for, if it wraps one. */
    public CaptureListener getWrappedCallback() {
        return null;
    }

    @Override
    public void onCaptureStarted(CameraController2 controller, CaptureRequest request) {
    }

    @Override
    public void onCaptureProgressed(CameraController2 controller, CaptureRequest request, CaptureResult result) {
    }

    @Override
    public void onCaptureCompleted(CameraController2 controller, CaptureRequest request, TotalCaptureResult result) {
    }
}
