/*
 * Mutable holder for a document viewer's activity, its dialog job, a directory watcher and a lock
 * object. It also holds a coroutine scope on the IO dispatcher under a supervisor job.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

public final class DocumentViewerState {

    public MainActivity activity;
    public kotlinx.coroutines.Job dialogController;
    public final ContextScope scope =
            DivAdUtils.createScope(SupervisorKt.SupervisorJob(null).plus(CoroutineDispatchers.io));
    public final Object lock = new Object();
    public DirectoryWatcher navigator;

}
