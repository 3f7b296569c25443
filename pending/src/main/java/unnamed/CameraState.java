package unnamed;

/** The camera engine copy's lifecycle steps (CameraState of the cameraview library). */
public enum CameraState {
    OFF, ENGINE, BIND, PREVIEW;

    public boolean isAtLeast(CameraState other) {
        return ordinal() >= other.ordinal();
    }
}
