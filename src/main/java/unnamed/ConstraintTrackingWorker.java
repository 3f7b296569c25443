package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The bundled WorkManager copy's ConstraintTrackingWorker (the Java one of WorkManager 2.7; the
 * 2.10 library on the class path has a coroutine worker without these members). It runs the
 * worker named in its input once that worker's constraints hold (TaskDispatcher2 case 9) and
 * forwards its result (CallbackDispatcher case 22). Fields keep the R8 letters its callers read:
 * b the app context, c its parameters, g the parameters handed to the delegate, h the lock,
 * i constraints became unmet, j the result future, k the delegate, l the log tag. WorkManager
 * 2.10 schedules its own worker, so nothing registers this copy.
 */
public class ConstraintTrackingWorker {
    public static final String l = "WM-ConstraintTrkngWrkr";

    /** The worker's parameters as the copy reads them: a its id, b its input, c its executor. */
    public static final class Params {
        public final UUID a;
        public final Input b;
        public final Executor c;

        public Params(UUID a, Input b, Executor c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    /** The input data: a holds its values by key. */
    public static final class Input {
        public final Map<String, Object> a;

        public Input(Map<String, Object> a) {
            this.a = a;
        }
    }

    public final Context b;
    public final Params c;
    public final WorkerParameters g;
    public final Object h = new Object();
    public volatile boolean i;
    public final WorkerHolder j = new WorkerHolder();
    public ListenableWorker k;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        this.b = context;
        this.g = parameters;
        this.c = new Params(parameters.getId(), new Input(parameters.getInputData().getKeyValueMap()), parameters.getBackgroundExecutor());
    }
}
