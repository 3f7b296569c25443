/*
 * Static helpers that always throw IllegalStateException; the two-argument form appends the
 * subject's string form to the message.
 */
package unnamed;

/** Failures of broken state. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(Object subject, String message) {
        throw new IllegalStateException(message + subject);
    }
}
