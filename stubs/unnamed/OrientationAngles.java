// Stand-in for the cameraview library's Angles (the camera engine's angles): the device
// orientation in degrees, which must be a multiple of 90 from 0 to 270. The stand-in keeps no
// sensor or display offsets, so refresh has nothing to recompute.
package unnamed;

public final class OrientationAngles {
    public int deviceOrientation;

    /** An angle must be 0, 90, 180 or 270. */
    public static void checkAngle(int angle) {
        if (angle != 0 && angle != 90 && angle != 180 && angle != 270) {
            throw new IllegalStateException("This value is not sanitized: " + angle);
        }
    }

    /** Nothing else depends on the angles in the stand-in. */
    public void refresh() {
    }
}
