package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Task continuations chosen by kind (the release build merged them). Kind 5: the push message
 * was handed over by binding to the messaging service instead of starting it, which the
 * broadcast reports as result 403 (ReloadResultHandler).
 */
public final class LifecycleObserver implements Continuation {
    public final byte kind;

    public LifecycleObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (kind != 5) {
            throw new IllegalStateException("LifecycleObserver kind " + kind + " is not written yet");
        }
        return 403;
    }
}
