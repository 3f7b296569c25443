package unnamed;

/** Stand-in for the cameraview library's CameraState (the engine's steps, in order). */
public enum EngineState {
    OFF, ENGINE, BIND, PREVIEW
}
