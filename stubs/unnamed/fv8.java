// Stand-in for an R8-renamed Firebase/Kotlin helper class: t wraps an executor so its tasks run
// one at a time in order (Firebase's sequential executor); h closes a resource after a failure,
// keeping the close failure as suppressed.
package unnamed;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class fv8 {
    private fv8() {
    }

    public static Executor t(Executor delegate) {
        final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        final boolean[] running = {false};
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                synchronized (queue) {
                    queue.add(command);
                    if (running[0]) {
                        return;
                    }
                    running[0] = true;
                }
                delegate.execute(this::drain);
            }

            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (queue) {
                        next = queue.poll();
                        if (next == null) {
                            running[0] = false;
                            return;
                        }
                    }
                    next.run();
                }
            }
        };
    }

    public static void h(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
