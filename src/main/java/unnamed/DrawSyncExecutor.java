/*
 * Executor that runs a submitted Runnable on the next draw of the activity's decor view, using an
 * OnDrawListener that is attached at most once. execute stores the runnable. If the listener is
 * attached, execute forces a redraw; otherwise it posts a DispatchRunnable3 for the next animation
 * frame. onDraw runs the pending runnable. Once the activity reports it is fully drawn, or the
 * 10-second watch ends with nothing pending, onDraw clears the flag and posts this object so that
 * run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

public final class DrawSyncExecutor implements SetupParams, ViewTreeObserver.OnDrawListener, Runnable {

    public Runnable pendingRunnable;

    public boolean onDrawScheduled;

    public final ComponentActivity activity;

    /**
     * Deadline of 10000 ms of uptime after construction; onDraw uses it to stop watching when no
     * runnable arrives.
     */
    public final long endWatchTimeMillis = SystemClock.uptimeMillis() + 10000;

    public final void attach(View view) {
        // The flag keeps the listener from being added twice.
        if (this.onDrawScheduled) {
            return;
        }
        this.onDrawScheduled = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    public DrawSyncExecutor(ComponentActivity componentActivityBase) {
        this.activity = componentActivityBase;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.onDrawScheduled) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (CharUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DispatchRunnable3(this, (byte) 7));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            // The runnable is cleared only after it returns, so if it throws it stays pending.
            this.pendingRunnable = null;
            boolean reported = this.activity.getFullyDrawnReporter().isFullyDrawnReported();
            if (reported) {
                this.onDrawScheduled = false;
                // Removal is posted rather than done here, because a ViewTreeObserver draw
                // listener cannot be removed during its own onDraw dispatch.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.endWatchTimeMillis) {
            this.onDrawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        // Detaches this listener; it is reached through the posts in onDraw.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
