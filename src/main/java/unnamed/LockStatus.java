package unnamed;

/** The outcome of the last password removal (AsyncTaskCoroutine kind 10 sets it when it failed). */
public final class LockStatus {
    private LockStatus() {
    }

    public static boolean hasError;
}
