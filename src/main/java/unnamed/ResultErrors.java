package unnamed;

/** Result.exceptionOrNull for a boxed outcome: the throwable of a FailureResult, else null. */
public final class ResultErrors {
    private ResultErrors() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).failure : null;
    }
}
