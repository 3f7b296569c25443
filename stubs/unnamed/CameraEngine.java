package unnamed;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.nio.file.Files;

/**
 * Stand-in for the cameraview library's camera engine, behind the CameraView stand-in. No camera
 * is driven: a picture is the image file named by the system property {@code camera.image} (read
 * at the time of the shot), handed to the view's listeners; no file gives a camera error. The
 * library's own task passed to {@link Orchestrator#schedule} is not run.
 */
public class CameraEngine {
    /** The library's engine logger (CameraEngine.LOG). */
    public static final FocusEventSink LOG = FocusEventSink.create("CameraEngine");
    public final CameraView view;
    public final Orchestrator orchestrator = new Orchestrator();
    /** The engine's worker thread (the library's "CameraViewEngine" handler). */
    public final TaskLooper looper = TaskLooper.getThread("CameraViewEngine");
    /** The same orchestrator under the name the picture task uses. */
    public final Orchestrator scheduler = orchestrator;
    /** The sensor, display and device angles (only the device orientation here). */
    public final OrientationAngles angles = new OrientationAngles();
    /** Set while a picture or snapshot step is scheduled. */
    public boolean pictureRequested;
    public boolean snapshotRequested;
    /** The library's "picture metering" flag; the stand-in meters nothing. */
    public boolean captureFlag;
    private volatile boolean capturing;
    private volatile boolean frameProcessing;

    /** Hands engine errors to the view's listeners (the library's engine callback). */
    public final Callback listener = new Callback();

    public CameraEngine(CameraView view) {
        this.view = view;
        this.listener.cameraView = view;
    }

    public boolean isCapturing() {
        return capturing;
    }

    /** isTakingPicture, as the library's letter name. */
    public boolean n() {
        return capturing;
    }

    public void setFrameProcessingEnabled(boolean enabled) {
        frameProcessing = enabled;
    }

    /** The preview stream size for a reference; the stand-in has the view's size. */
    public FocusSizeSpec h(int reference) {
        return new FocusSizeSpec(view.getWidth(), view.getHeight());
    }

    /** Reads the configured image and hands it over, off the UI thread. */
    public void takePicture() {
        capturing = true;
        new Thread(() -> {
            String path = System.getProperty("camera.image");
            byte[] data = null;
            String error = "no picture file set in camera.image";
            if (path != null) {
                try {
                    data = Files.readAllBytes(new File(path).toPath());
                } catch (Exception e) {
                    error = "cannot read " + path + ": " + e;
                }
            }
            capturing = false;
            view.dispatchPicture(data, error);
        }, "camera-stand-in").start();
    }

    /** The library's state orchestrator: only "take picture" has an effect here. */
    public final class Orchestrator {
        public void schedule(String name, EngineState state, Object task) {
            if (name.startsWith("take picture")) {
                takePicture();
            }
        }
    }

    /** Closes the engine (destroy(reason, unrecoverably)); the stand-in holds nothing to close. */
    public void destroy(int reason, boolean unrecoverably) {
        capturing = false;
    }

    /**
     * A picture recorder's outcome (the library's onPictureResult): the picture to the view's
     * listeners, or a picture error when there is none.
     */
    public void dispatchResult(ImageData result, Exception error) {
        if (result != null && result.data != null) {
            view.dispatchPicture(result.data, null);
        } else {
            view.dispatchPicture(null, String.valueOf(error));
        }
    }

    /** The engine's callback into the view. */
    public final class Callback {
        /** The callbacks' logger and the view they go to (the library's CameraCallbacks fields). */
        public final FocusEventSink logger = FocusEventSink.create("CameraCallbacks");
        public Object cameraView;

        /** The view the callbacks go to. */
        public CameraView target() {
            return view;
        }

        public void onCameraError(com.otaliastudios.cameraview.CameraException exception) {
            for (Object o : view.t) {
                if (o instanceof com.otaliastudios.cameraview.CameraListener) {
                    ((com.otaliastudios.cameraview.CameraListener) o).onCameraError(exception);
                }
            }
        }
    }
}
