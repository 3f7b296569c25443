package unnamed;

import com.otaliastudios.cameraview.CameraListener;

/**
 * Stand-in for the cameraview library's callbacks posted on the UI thread by the engine's
 * callback into the view. Kind 4 is the shutter: every CameraListener of the view hears
 * onPictureShutter. No other kind is posted in this build.
 */
public final class ParserRunnable implements Runnable {
    public final CameraEngine.Callback callbacks;
    public final byte kind;

    public ParserRunnable(CameraEngine.Callback callbacks, byte kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("camera callback kind " + kind + " is not in this build");
        }
        for (Object o : callbacks.target().t) {
            if (o instanceof CameraListener) {
                ((CameraListener) o).onPictureShutter();
            }
        }
    }
}
