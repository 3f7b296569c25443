package unnamed;

/** An error thrown by an image request's callback, rethrown unchecked by the load job. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
