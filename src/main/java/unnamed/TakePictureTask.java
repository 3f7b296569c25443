/*
 * Runnable that schedules a capture on the camera engine at the BIND state: a snapshot for mode 0,
 * or a full picture for any other mode, passing the callback along.
 */
package unnamed;

public final class TakePictureTask implements Runnable {
    public final byte mode;
    public final ImageData callback;
    public final CameraEngine camera;
    public final boolean metering;

    public TakePictureTask(CameraEngine camera, ImageData callback, boolean metering,
                           byte mode) {
        this.metering = metering;
        this.mode = mode;
        this.callback = callback;
        this.camera = camera;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        EngineState state = EngineState.BIND;
        ImageData callback = this.callback;
        CameraEngine engine = this.camera;
        switch (mode) {
            // The snapshot flag is cleared before scheduling and set again once schedule returns;
            // the CaptureRunnable receives mode 1 and a false flag.
            case 0:
                engine.snapshotRequested = false;
                engine.scheduler.schedule("take picture snapshot", state, new CaptureRunnable(engine, callback, false, (byte) 1));
                engine.snapshotRequested = true;
                break;
            default:
                // Full pictures follow the same pattern, using pictureRequested and a
                // CaptureRunnable with mode 0.
                engine.pictureRequested = false;
                engine.scheduler.schedule("take picture", state, new CaptureRunnable(engine, callback, false, (byte) 0));
                engine.pictureRequested = true;
        }

    }
}
