/*
 * Wraps a picture request for a GL-backed preview. The constructor records whether any overlay
 * child must be drawn onto picture snapshots. requestRender hands a render job to the GL surface's
 * event queue so that it runs on the GL thread. release drops the picture listener before the base
 * class tears down.
 */
package unnamed;

import android.opengl.GLSurfaceView;

public class GlPreviewView extends SnapshotTaskBase {
   public OverlayRenderer renderer;
   public TouchCallbacks touchHandler;
   public final ResultStore glHost;
   public PictureListener listener;
   public final OverlayContainer container;
   public final boolean hasSnapshot;

   @Override
   public void release() {
      this.listener = null;
      super.release();
   }

   @Override
   public void requestRender() {
      RenderListener renderListener = new RenderListener(this);
      GlPreviewBase host = this.glHost;
      ((GLSurfaceView) host.surfaceView).queueEvent(new TaggedRunnable(host, renderListener, (byte) 27, false));
   }

   public GlPreviewView(ImageData data, CameraEngine camera, ResultStore glHost, PictureListener listener, OverlayContainer container) {
      super(data, camera);
      this.glHost = glHost;
      this.listener = listener;
      this.container = container;
      boolean snapshot = false;
      if (container != null) {
         // any overlay child drawn on picture snapshots
         for (int index = 0; index < container.getChildCount(); index++) {
            android.view.View child = container.getChildAt(index);
            // The cast assumes every child of the container carries OverlayParams; a child with
            // other layout params throws ClassCastException here.
            OverlayParams params = (OverlayParams)child.getLayoutParams();
            if(params.isDrawnOn(OverlayTarget.PICTURE_SNAPSHOT)) {
               snapshot = true;
               break;
            }
         }
      }

      // Stays false when container is null or has no children.
      this.hasSnapshot = snapshot;
   }
}
