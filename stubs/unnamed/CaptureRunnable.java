package unnamed;

/**
 * Stands for the camera library's scheduled picture step (mode 0: picture, 1: snapshot); hands
 * on to the stand-in CameraEngine, which reads the configured image file.
 */
public final class CaptureRunnable implements Runnable {
    public final CameraEngine engine;
    public final ImageData request;
    public final boolean metering;
    public final byte mode;

    public CaptureRunnable(CameraEngine engine, ImageData request, boolean metering, byte mode) {
        this.engine = engine;
        this.request = request;
        this.metering = metering;
        this.mode = mode;
    }

    @Override
    public void run() {
        engine.takePicture();
    }
}
