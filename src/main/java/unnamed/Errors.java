package unnamed;

/** Throw helpers merged by the optimiser; each ends its caller's path. */
public final class Errors {
    private Errors() {
    }

    /** A view binding found no view for a required id. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A malformed document structure (a reader's format check failed). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
