package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The bundled Play services tasks copy's task implementation (R8 name gj9), which the copy of
 * TaskCompletionSource (n87) completes: a result, an exception or a cancellation, set once under
 * the lock a; listeners queued in b run on their executors once it completes. Fields keep the
 * R8 letters its callers read: c complete, d canceled, e result, f exception.
 */
public final class gj9 extends Task {
    public final Object a = new Object();
    public final Listeners b = new Listeners();
    public boolean c;
    public volatile boolean d;
    public Object e;
    public Exception f;

    /** The listeners waiting for completion; i(task) runs those queued so far once it is complete. */
    public static final class Listeners {
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

        void add(gj9 task, Runnable listener) {
            synchronized (task.a) {
                if (!task.c) {
                    queue.add(listener);
                    return;
                }
            }
            listener.run();
        }

        public void i(gj9 task) {
            while (true) {
                Runnable next;
                synchronized (task.a) {
                    next = queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }

    /** setResult: a second completion is an error. */
    public void n(Object result) {
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            e = result;
        }
        b.i(this);
    }

    /** trySetResult: false when already complete. */
    public boolean p(Object result) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            e = result;
        }
        b.i(this);
        return true;
    }

    /** trySetCanceled: false when already complete. */
    public boolean q() {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = true;
        }
        b.i(this);
        return true;
    }

    /** setException: a second completion is an error. */
    public void setException(Exception error) {
        java.util.Objects.requireNonNull(error, "Exception must not be null");
        synchronized (a) {
            if (c) {
                throw new IllegalStateException("Task is already complete");
            }
            c = true;
            f = error;
        }
        b.i(this);
    }

    @Override
    public Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        b.add(this, () -> {
            if (d) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    @Override
    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        b.add(this, () -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    /**
     * Once this task completes, continuation.then(this) runs on executor; the returned task ends
     * as the task the continuation gives (an exception it throws fails it, a null task cancels it).
     */
    @Override
    public gj9 continueWithTask(Executor executor, Continuation continuation) {
        gj9 next = new gj9();
        b.add(this, () -> executor.execute(() -> {
            Task inner;
            try {
                inner = (Task) continuation.then(this);
            } catch (Exception error) {
                next.setException(error);
                return;
            }
            if (inner == null) {
                next.q();
                return;
            }
            inner.addOnCompleteListener(DirectExecutor.INSTANCE, done -> {
                if (done.isCanceled()) {
                    next.q();
                } else if (done.isSuccessful()) {
                    next.p(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            });
        }));
        return next;
    }

    /** continuation.then(this) on the main thread once this task completes (Task's default executor). */
    @Override
    public Task continueWith(Continuation continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    /** The returned task ends with what continuation.then(this) returns, or fails with what it throws. */
    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        gj9 next = new gj9();
        b.add(this, () -> executor.execute(() -> {
            try {
                next.p(continuation.then(this));
            } catch (Exception error) {
                next.setException(error);
            }
        }));
        return next;
    }

    /** addOnSuccessListener(executor, listener), the form n87 uses. */
    public Task d(Executor executor, OnSuccessListener listener) {
        return addOnSuccessListener(executor, listener);
    }

    @Override
    public Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        b.add(this, () -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(e));
            }
        });
        return this;
    }

    @Override
    public Task addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        b.add(this, () -> {
            if (!d && f != null) {
                executor.execute(() -> listener.onFailure(f));
            }
        });
        return this;
    }

    @Override
    public Exception getException() {
        synchronized (a) {
            return f;
        }
    }

    @Override
    public Object getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new RuntimeExecutionException(f);
            }
            return e;
        }
    }

    @Override
    public Object getResult(Class type) throws Throwable {
        synchronized (a) {
            if (type.isInstance(f)) {
                throw (Throwable) type.cast(f);
            }
        }
        return getResult();
    }

    @Override
    public boolean isCanceled() {
        return d;
    }

    @Override
    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }
}
