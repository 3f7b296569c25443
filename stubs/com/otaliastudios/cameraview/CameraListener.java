package com.otaliastudios.cameraview;

/**
 * Stand-in for the cameraview library's CameraListener: the callbacks a CameraView hands
 * pictures and errors to. Subclasses override what they need.
 */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onCameraError(CameraException exception) {
    }

    /** Autofocus started at this point of the preview. */
    public void onAutoFocusStart(android.graphics.PointF point) {
    }
}
