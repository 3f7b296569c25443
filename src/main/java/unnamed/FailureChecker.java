package unnamed;

import kotlin.Result;

/**
 * Kotlin's Result as the compiled code handles it: a value, or a {@link Result.Failure} holding
 * the error. A coroutine body hands its outcome back boxed in this class; the static helpers give
 * the error of a result value, or null when it succeeded.
 */
public final class FailureChecker {
    /** The outcome: the value itself, or a Result.Failure. */
    public final Object value;

    public FailureChecker(Object value) {
        this.value = value;
    }

    /** The failed outcome holding error, as Result.failure(error) boxes it. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static Throwable exceptionOf(Object result) {
        if (result instanceof FailureChecker) {
            result = ((FailureChecker) result).value;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable getFailureCause(Object result) {
        return exceptionOf(result);
    }

    public static Throwable errorOf(Object result) {
        return exceptionOf(result);
    }

    public static Throwable getError(Object result) {
        return exceptionOf(result);
    }

    @Override
    public String toString() {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ')';
    }
}
