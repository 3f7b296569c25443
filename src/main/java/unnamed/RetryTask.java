package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Retries the trigger queue of a scope after a delay (kind 0, the only one used). */
public final class RetryTask implements Runnable {
    public final ScopeOwner scope;
    public final AppController app;
    public final byte kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(ScopeOwner scope, AppController app, byte kind) {
        this.scope = scope;
        this.app = app;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        scope.registerNextTrigger();
    }
}
