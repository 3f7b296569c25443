package unnamed;

/** The camera engine copy's lifecycle steps (CameraState of the cameraview library). */
public enum CameraState {
    OFF(0), ENGINE(1), BIND(2), PREVIEW(3);

    /** The step's rank, as the library compares it (BIND is 2). */
    public final int level;

    CameraState(int level) {
        this.level = level;
    }

    public boolean isAtLeast(CameraState other) {
        return ordinal() >= other.ordinal();
    }
}
