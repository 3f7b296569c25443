// Stand-in for a Firebase Crashlytics internal (unnamed.ReactorTask kinds 13 and 14): isDeferred()
// says whether the work must wait for the worker thread (not here), and the kind-2 instance is a
// listener that does nothing.
package unnamed;

public final class TaskCallbacks {
    public final byte kind;

    public TaskCallbacks(byte kind) {
        this.kind = kind;
    }

    public static boolean isDeferred() {
        return false;
    }
}
