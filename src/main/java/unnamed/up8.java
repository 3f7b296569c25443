package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * The bundled Play services tasks copy's cancellation token (R8 name up8): cancellation is the completion
 * of its task c, and listeners hear of it on the main thread.
 */
public final class up8 extends CancellationToken {
    public final gj9 c = new gj9();

    @Override
    public boolean isCancellationRequested() {
        return c.isComplete();
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        c.d(TaskExecutors.MAIN_THREAD, new ze7(listener, (byte) 7));
        return this;
    }

    public void cancel() {
        c.p(null);
    }
}
