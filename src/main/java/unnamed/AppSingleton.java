/*
 * Holds one lazily created process-wide instance, built on first use through double-checked
 * locking on the class object.
 */
package unnamed;

public final class AppSingleton extends ContextUtils {
    public static volatile AppSingleton instance;
    public static final SelectorExecutor DEFAULT_OPTIONS = new SelectorExecutor((byte) 0);
    public final AsyncExecutor cache = new AsyncExecutor();

    public static AppSingleton getInstance() {
        // Fast path that needs no lock once the volatile field is published.
        if (instance != null) {
            return instance;
        }
        synchronized (AppSingleton.class) {
            // Checked again under the lock so that two threads racing past the first check do not
            // both construct an instance.
            if (instance == null) {
                instance = new AppSingleton();
            }
            return instance;
        }
    }

}
