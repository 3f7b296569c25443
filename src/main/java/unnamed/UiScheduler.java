package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * The RxJava copy's main-thread scheduler (as RxAndroid's HandlerScheduler): a worker posts its
 * tasks to the handler in order; disposing the worker drops the tasks not yet run.
 */
public final class UiScheduler extends AbstractScheduler2 {
    public final Handler handler;

    public UiScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public AbstractScheduler createWorker() {
        return new AbstractScheduler() {
            private volatile boolean disposed;

            @Override
            public mb1 scheduleWithUnit(Runnable runnable, TimeUnit timeUnit) {
                if (disposed) {
                    return this;
                }
                // The worker itself is the message token, so dispose removes exactly its tasks.
                Message message = Message.obtain(handler, runnable);
                message.obj = this;
                handler.sendMessage(message);
                if (disposed) {
                    handler.removeCallbacksAndMessages(this);
                }
                return this;
            }

            @Override
            public void dispose() {
                disposed = true;
                handler.removeCallbacksAndMessages(this);
            }
        };
    }
}
