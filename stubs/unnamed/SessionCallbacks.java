// Stand-in for Firebase Sessions' activity-lifecycle callbacks (SessionsActivityLifecycleCallbacks):
// the lifecycle client once it exists, and whether a foreground event waits for it.
package unnamed;

public final class SessionCallbacks {
    public static Object lifecycleClient;
    public static boolean hasPendingForeground;

    private SessionCallbacks() {
    }
}
