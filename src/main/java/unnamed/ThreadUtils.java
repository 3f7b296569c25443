/*
 * Shared threading helpers: a Handler on the main looper for UI work, and a coroutine scope on the
 * IO dispatcher under a supervisor job for background work. runOnUiThread runs its block at once
 * when called on the main thread and posts it otherwise. launchWithTitle starts a captioned task
 * in the IO scope.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import android.os.Handler;
import android.os.Looper;

public abstract class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ContextScope ioScope;

    static {
        // With a supervisor job, one failed child coroutine does not cancel the scope's other
        // children.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Read only to make sure the dispatchers are initialised first.
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        ioScope = DivAdUtils.createScope(job.plus(CoroutineDispatchers.io));
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnUiThread(ResultProvider2 block) {
        Looper uiLooper = Looper.getMainLooper();
        if (ArgChecks.areEqual(Looper.myLooper(), uiLooper)) {
            block.invoke();
        } else {
            ModeDispatchRunnable task = new ModeDispatchRunnable(block, (byte) 0);
            mainHandler.post(task);
        }
    }

    public static void launchWithTitle(String caption, Transform2 mode, ResultProvider2 block) {
        CoroutineLauncher2.launch(
                ioScope,
                null,
                new AsyncTaskCoroutine(
                        block,
                        caption,
                        mode,
                        null,
                        (byte) 0
                ),
                3
        );
    }
}
