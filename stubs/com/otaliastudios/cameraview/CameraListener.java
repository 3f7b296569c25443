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

    /** The shutter of a picture being taken has fired. */
    public void onPictureShutter() {
    }

    /** Autofocus started at this point of the preview. */
    public void onAutoFocusStart(android.graphics.PointF point) {
    }

    /** Autofocus ended at this point of the preview, successfully or not. */
    public void onAutoFocusEnd(boolean successful, android.graphics.PointF point) {
    }

    /** The zoom changed to newValue, within bounds (0 and 1), by these fingers (null when set in code). */
    public void onZoomChanged(float newValue, float[] bounds, android.graphics.PointF[] fingers) {
    }

    /** The device orientation, offset by the display's, changed to this many degrees. */
    public void onOrientationChanged(int orientation) {
    }
}
