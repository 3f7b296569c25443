package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Refreshes one native ad slot: a tick (TaskDispatcher2 kind 24) runs when the refresh delay
 * has passed and reloads the ad if its view is visible, otherwise checks again later. While the
 * app is in the background, a lifecycle observer waits for the next start and then ticks at once.
 */
public final class PendingLoad {
    public final NativeAdLoader loader;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable;
    public final AppOpenLifecycleObserver observer;
    public final Rect visibleRect = new Rect();
    public WeakReference viewRef;
    /** When the current refresh period started (elapsed realtime), 0 when not scheduled. */
    public long startedAt;
    /** The refresh period in milliseconds. */
    public long delay;
    /** Set while a tick waits for the app to come back to the foreground. */
    public boolean observing;

    public PendingLoad(NativeAdLoader loader) {
        this.loader = loader;
        this.tickRunnable = new TaskDispatcher2(this, (byte) 24);
        this.observer = new AppOpenLifecycleObserver(this, (byte) 1);
    }

    /** Starts refreshing the ad shown in container every delaySeconds. */
    public void schedule(FrameLayout container, long delaySeconds) {
        this.viewRef = new WeakReference(container);
        this.delay = delaySeconds * 1000L;
        this.startedAt = SystemClock.elapsedRealtime();
        schedule(this.delay);
    }

    /** Runs the tick after delayMs. */
    public void schedule(long delayMs) {
        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.postDelayed(this.tickRunnable, Math.max(0L, delayMs));
    }

    /** Stops waiting for the foreground. */
    public void stop() {
        if (this.observing) {
            this.observing = false;
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.observer);
        }
    }

    public void cancel() {
        stop();
        this.handler.removeCallbacks(this.tickRunnable);
        this.startedAt = 0L;
        this.viewRef = null;
    }
}
