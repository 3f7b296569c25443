// Stand-in for the cameraview library's OrientationHelper (the CameraView stand-in's o): g the
// last display offset in degrees, deviceOrientation the last device rotation (-1: not known yet),
// callback the view's callbacks (a ListHolder). The stand-in starts no orientation listener, so
// nothing moves these values.
package unnamed;

public final class OrientationHelper2 {
    public int g;
    public int deviceOrientation = -1;
    public ListHolder callback;
}
