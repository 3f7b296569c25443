package unnamed;

/**
 * Stand-in for the cameraview library's gesture finder state: whether a gesture was recognised in
 * the current touch, and which.
 */
public final class GestureState {
    public boolean detected;
    public GestureType type;
}
