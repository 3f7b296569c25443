package com.otaliastudios.cameraview;

/** Stand-in for the cameraview library's CameraException; {@code b} is its reason code. */
public class CameraException extends RuntimeException {
    public static final int REASON_UNKNOWN = 0;
    public static final int REASON_PICTURE_FAILED = 4;
    public final int b;

    public CameraException(Throwable cause, int reason) {
        super(cause);
        b = reason;
    }
}
