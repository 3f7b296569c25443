package unnamed;

import android.content.Context;
import android.os.Process;
import android.os.StrictMode;

/**
 * Runnable whose kind picks the work: 3 runs a context callback on the main thread (posted by
 * ViewUtils.runOnMainThread); 12 runs a task on a NamedThreadFactory thread after giving the
 * thread the factory's priority and StrictMode policy.
 */
public final class MainRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MainRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            NamedThreadFactory factory = (NamedThreadFactory) first;
            Process.setThreadPriority(factory.priority);
            if (factory.threadPolicy != null) {
                StrictMode.setThreadPolicy(factory.threadPolicy);
            }
            ((Runnable) second).run();
            return;
        }
        ((ContextCallback) first).invoke((Context) second);
    }
}
