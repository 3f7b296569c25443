package unnamed;

/** Outlined precondition failures. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A bad argument, such as a negative byte count. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A JSON-only serializer used with another format; the message is completed with the class. */
    public static void fail(Object actualClass, String message) {
        throw new IllegalStateException(message + actualClass);
    }
}
