/*
 * Static helpers that always throw an unchecked exception carrying the given message.
 */
package unnamed;

/** Failed preconditions, thrown with their message. */
public final class PreconditionErrors {
    private PreconditionErrors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
