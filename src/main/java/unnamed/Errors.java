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

    /** A file operation failed: an IOException naming the file, thrown without a throws clause. */
    public static void ioFailure(Object file, String message) {
        Errors.<RuntimeException>sneakyThrow(new java.io.IOException(message + file));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A malformed document structure (a reader's format check failed). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
