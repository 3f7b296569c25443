// Stand-in for an internal of the measurement SDK's tag script runtime (R8 name ed4): its number helpers; T turns a number value into an int code.
// Nothing here runs tag scripts; it only carries what its callers read.
package unnamed;

public final class ed4 {
    private ed4() {
    }

    /** A number value as an int: NaN and infinities give 0, others are truncated toward zero. */
    public static int T(Double value) {
        double d = value;
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return 0;
        }
        return (int) d;
    }

    /** Awaits a task (ScreenLoadCoroutine kind 4). The stand-in tasks carry only a failure, which is thrown. */
    public static Object g(FetchTask task, Object continuation) throws Exception {
        throw task.exception;
    }
}
