/*
 * Camera preview backed by a SurfaceView. createView inflates the surface layout into the
 * CameraView, registers a PreviewSurfaceCallback bound to this object on the surface's holder, and
 * keeps the inflated root. getPreviewClass reports SurfaceHolder as the preview output type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class CameraSurfaceViewFactory extends CameraPreview {
    public static final FocusEventSink LOG = FocusEventSink.create(CameraSurfaceViewFactory.class.getSimpleName());
    public boolean surfaceReady;
    /**
     * The inflated layout root, not the inner SurfaceView; it stays null until createView has run.
     */
    public View surfaceView;

    public CameraSurfaceViewFactory(Context context, CameraView cameraView) {
        super(context, cameraView);
    }

    @Override // unnamed.CameraPreviewBase
    public final Class getPreviewClass() {
        return SurfaceHolder.class;
    }

    @Override // unnamed.CameraPreviewBase
    public final View getView() {
        return this.surfaceView;
    }

    @Override // unnamed.CameraPreviewBase
    public final View createView(Context context, CameraView cameraView) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cameraview_surface_view, cameraView, false);
        // Index 0 puts the preview behind every other child of the CameraView.
        cameraView.addView(inflate, 0);
        SurfaceView surfaceView2 = (SurfaceView) inflate.findViewById(R.id.surface_view);
        SurfaceHolder holder = surfaceView2.getHolder();
        // 3 is SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS.
        holder.setType(3);
        holder.addCallback(new PreviewSurfaceCallback(this));
        this.surfaceView = inflate;
        // Callers get the SurfaceView itself, while getView returns the root that holds it.
        return surfaceView2;
    }
}
