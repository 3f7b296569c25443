/*
 * A two-argument suspend block whose byte mode picks one of two jobs for the main activity. Mode 0
 * empties the activity's cache directory, and any other mode schedules a DefaultReaderPromptTask
 * on the main thread after a delay of 1000. create copies the mode into a fresh instance, and
 * invoke builds that instance and runs invokeSuspend on it directly with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import java.io.File;

public final class CacheCleanupCoroutine extends SuspendLambda implements BinaryOperation {
    public final byte mode;
    public final MainActivity activity;

    public CacheCleanupCoroutine(MainActivity mainActivity, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 becomes 1, so the copy runs the same job as this instance.
        switch (this.mode) {
            case 0:
                return new CacheCleanupCoroutine(this.activity, continuation, (byte) 0);
            default:
                return new CacheCleanupCoroutine(this.activity, continuation, (byte) 1);
        }
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ((CacheCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((CacheCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                File cacheDir = this.activity.getCacheDir();
                // getClass makes a null cache directory fail here with a NullPointerException,
                // before clearDirectory runs.
                cacheDir.getClass();
                FileUtils.clearDirectory(cacheDir);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                AppUtils.postDelayedOnMain(new DefaultReaderPromptTask(this.activity, (byte) 1), 1000L);
                return Unit.INSTANCE;
        }
    }
}
