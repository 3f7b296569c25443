// Stand-in for the camera library's picture recorder, which ShutterCallbackAdapter tells when the
// hardware shutter fired. The camera here is a stand-in that never opens Camera1, so no shutter
// callback arrives; implementers only need this one member.
package unnamed;

public interface PictureCapture {
    void notifyShutter(boolean played);
}
