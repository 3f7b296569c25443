/*
 * An unchecked Error that carries a message and, optionally, the underlying cause.
 */
package unnamed;

public final class MissingViewError extends Error {
    public MissingViewError(String message) {
        super(message);
    }

    public MissingViewError(String message, Throwable cause) {
        super(message, cause);
    }
}
