package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;

/**
 * The camera engine copy's named-job scheduler (CameraOrchestrator of the cameraview library):
 * jobs run later on the main looper under a name, and remove() drops the pending jobs of a name
 * (e.g. "focus end", "focus reset").
 */
public final class FocusTimer {
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();
    public boolean dispatching;
    public CameraController owner;
    public CameraState state = CameraState.OFF;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FocusTimer(CameraController owner) {
        this.owner = owner;
    }

    /** Runs job after delayMillis under name; dispatchExceptions is the library's error routing. */
    public void schedule(long delayMillis, String name, Callable job, boolean dispatchExceptions) {
        handler.postAtTime(() -> {
            try {
                job.call();
            } catch (Exception e) {
                if (dispatchExceptions) {
                    throw new RuntimeException(e);
                }
            }
        }, name, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Drops every pending job of this name; delayFrom is kept for the callers' form. */
    public void remove(int delayFrom, String name) {
        handler.removeCallbacksAndMessages(name);
    }
}
