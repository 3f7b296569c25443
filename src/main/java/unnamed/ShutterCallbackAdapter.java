/*
 * Camera shutter callback that logs the event and tells the owning PictureCapture that the shutter
 * fired by calling notifyShutter(true).
 */
package unnamed;

import android.hardware.Camera;

/**
 * 셔터 콜백 어댑터 클래스
 */
public final class ShutterCallbackAdapter implements Camera.ShutterCallback {
    public final PictureCapture owner;

    public ShutterCallbackAdapter(PictureCapture owner) {
        this.owner = owner;
    }
    @Override
    public final void onShutter() {
        CameraEngine.LOG
                .log(1, "take(): got onShutter callback.");

        owner.notifyShutter(true);
    }
}
