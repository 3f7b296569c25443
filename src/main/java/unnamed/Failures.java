package unnamed;

/** Throw helpers merged by the optimiser; each ends its caller's path. */
public final class Failures {
    private Failures() {
    }

    /** A view binding found no view for a required id. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** No implementation for the named algorithm or type. */
    public static void unsupported(Object type, String prefix) {
        throw new IllegalArgumentException(prefix + type);
    }

    /** Throws t as it is, checked or not. */
    public static void rethrow(Throwable t) {
        Failures.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
