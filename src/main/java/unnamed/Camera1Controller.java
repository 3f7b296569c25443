package unnamed;

/** The Camera1 flavour of the engine copy; see CameraController. */
public final class Camera1Controller extends CameraController {
}
