package unnamed;

/** The shared instance GeometryAdapter keeps (SHARED_CALLBACKS); nothing reads it. */
public final class SharedCallbacks {
}
