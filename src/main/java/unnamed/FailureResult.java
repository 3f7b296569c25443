/*
 * Result variant that holds the Throwable behind a failure; toString shows its message as FAILURE
 * (message).
 */
package unnamed;

public final class FailureResult extends AndroidUtils {
    public final Throwable failure;

    public FailureResult(Throwable th) {
        this.failure = th;
    }

    @Override
    public final String toString() {
        return MessageFormats.concat("FAILURE (", this.failure.getMessage(), ")");
    }
}
