package unnamed;

import android.view.SurfaceHolder;

/**
 * The surface preview's holder callback (CameraSurfaceViewFactory): it keeps surfaceReady while
 * the surface exists. The camera stand-in sends no frames, so nobody else is told.
 */
public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraSurfaceViewFactory preview;

    public PreviewSurfaceCallback(CameraSurfaceViewFactory preview) {
        this.preview = preview;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        preview.surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.surfaceReady = false;
    }
}
