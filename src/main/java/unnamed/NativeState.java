package unnamed;

/** Where the splash native ad stands; DEAD means there is none to wait for. */
public enum NativeState {
    DEAD,
    PENDING,
    IMPRESSED
}
