package unnamed;

/**
 * Values of the running JVM the coroutine defaults size themselves by.
 */
public final class RuntimeConstants {
    /** The number of processors available. */
    public static final int value = Runtime.getRuntime().availableProcessors();

    private RuntimeConstants() {
    }
}
