/*
 * Lets a caller, suspended on task, run a transaction block on the thread that executes this
 * Runnable. run blocks that thread in runBlocking, using the caller's context without its
 * dispatcher. invokeSuspend then builds a transaction context around runBlocking's dispatcher and
 * runs block under withContext. The block's value resumes task. Any throwable that escapes
 * runBlocking cancels task instead.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.ThreadContextElementKt;

/**
 * Room's transaction thread (kind 5, DivAdUtils.runInTransaction): on a transaction-executor thread
 * it runs a blocking event loop, makes it the transaction dispatcher (TransactionElement plus the
 * database's suspending-transaction id), runs the block there and resumes the waiting caller with
 * the result; any failure cancels the caller with it.
 */
public final class TransactionRunnable extends SuspendLambda implements Runnable, Function2<Object, Object, Object> {
    private final CoroutineContext context;
    private final CancellableContinuationImpl task;
    private final RoomDatabase database;
    private final Function2 block;
    private final byte kind;
    private int label;

    public TransactionRunnable(CoroutineContext context, CancellableContinuationImpl task, RoomDatabase database, Function2 block, byte kind) {
        this(context, task, database, block, kind, null);
    }

    private TransactionRunnable(CoroutineContext context, CancellableContinuationImpl task, RoomDatabase database, Function2 block, byte kind, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.task = task;
        this.database = database;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // With the ContinuationInterceptor removed, runBlocking installs its own event loop on
            // this thread, so the block's coroutines run here instead of on the caller's
            // dispatcher.
            BuildersKt.runBlocking(context.minusKey(ContinuationInterceptor.Key), this);
        } catch (Throwable e) {
            // This also catches the block's own failure, because it escapes runBlocking; the
            // caller sees it as a cancellation cause.
            task.cancel(e);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransactionRunnable(context, task, database, block, kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransactionRunnable) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Inside runBlocking this interceptor is the event loop of this thread. The
            // TransactionElement keeps it so that nested work can come back to it.
            ContinuationInterceptor dispatcher = getContext().get(ContinuationInterceptor.Key);
            TransactionElement element = new TransactionElement(dispatcher);
            CoroutineContext transactionContext = dispatcher.plus(element)
                    .plus(ThreadContextElementKt.asContextElement(database.getSuspendingTransactionId(), System.identityHashCode(element)));
            label = 1;
            result = BuildersKt.withContext(transactionContext, block, this);
            // When withContext suspends, the coroutine is resumed later in the else branch with
            // the block's outcome.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Reached only on success, because a failed result throws in throwOnFailure first.
        task.resumeWith(result);
        return Unit.INSTANCE;
    }
}
