package unnamed;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine DispatchTask invoke kind 11 launches when a file at path was deleted (kind 0) or
 * added (kind 1): the main screen reloads its document lists on the main thread, as the storage
 * watcher does for any file event, so the change shows in both cases.
 */
public final class DeleteTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final String path;
    public final MainActivity activity;
    public final byte kind;

    public DeleteTask(String path, MainActivity activity, Continuation<?> completion, byte kind) {
        this.path = path;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                OpsManagerActivity.onNewFileReceived(activity, activity.getSharedViewModel());
            }
        });
        return Unit.INSTANCE;
    }
}
