package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Makes the worker named className with the app's worker factory, falling back to reflection. */
public final class WorkerCreator {
    private WorkerCreator() {
    }

    public static ListenableWorker createWorker(Context context, String className, WorkerParameters parameters) {
        return parameters.getWorkerFactory().createWorkerWithDefaultFallback(context, className, parameters);
    }
}
