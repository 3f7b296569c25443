/*
 * Runs tasks through the kind of handler that mode selects. Modes 0 and 4 post to a
 * CursorLoadHandler, mode 2 runs the task inline when already on the owning thread, and mode 3
 * uses a dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final Object handler;

    public final byte mode;

    public MainThreadExecutor2(Object handler, byte mode) {
        this.mode = mode;
        this.handler = handler;
    }

    public MainThreadExecutor2(Looper looper) {
        this.mode = (byte) 0;
        this.handler = new CursorLoadHandler(looper, (byte) 5);
    }

    public MainThreadExecutor2() {
        this.mode = (byte) 4;

        Object handler = new CursorLoadHandler(Looper.getMainLooper(), (byte) 2, false);
        Looper.getMainLooper();
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        byte mode = this.mode;
        Object handler = this.handler;

        switch (mode) {
            case 0 -> ((CursorLoadHandler) handler).post(command);
            case 1 -> ((Handler) ((pu5) handler).handler).post(command);
            case 2 -> {
                TaskLooper looper = (TaskLooper) handler;
                // Runs the task at once on the looper's own thread; otherwise the task is queued
                // on that thread's handler.
                if (Thread.currentThread() == looper.thread) {
                    command.run();
                } else {
                    looper.handler.post(command);
                }
            }
            case 3 -> ((ScopeOwner) handler).getDispatcher().dispatch(command);
            // Mode 4 from the no-argument constructor, and any other mode without a case, needs a
            // CursorLoadHandler, or the cast fails.
            default -> ((CursorLoadHandler) handler).post(command);
        }
    }
}
