/*
 * Runs a suspending function inside a database transaction as a two-state coroutine. The first
 * entry (label 0) acquires the context's TransactionElement, begins the transaction and calls
 * func. If func suspends, the resumption (label 1) checks the result it was resumed with. A normal
 * result marks the transaction successful. On every exit, end releases the element, and it ends
 * the transaction only if the transaction was begun.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Room's withTransaction body (DivAdUtils.runInTransaction): holds the context's TransactionElement,
 * runs the suspending func between beginTransaction and endTransaction, and marks the transaction
 * successful only when func returns normally.
 */
public final class TransactionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final RoomDatabase database;
    private final Function1 func;
    private TransactionElement element;
    private int label;

    public TransactionBlock(RoomDatabase database, Function1 func, Continuation completion) {
        super(2, completion);
        this.database = database;
        this.func = func;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransactionBlock(database, func, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransactionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is set to 1 before func runs, so any resumption goes to the else branch.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            element = getContext().get(TransactionElement.Key);
            element.acquire();
            label = 1;
            boolean begun = false;
            try {
                database.beginTransaction();
                begun = true;
                result = func.invoke(this);
            } catch (Throwable e) {
                end(begun);
                throw e;
            }
            // While suspended, the transaction stays open; it is finished when the coroutine
            // resumes.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                // A failed resumption ends the transaction without setTransactionSuccessful, so
                // SQLite rolls it back.
                end(true);
                throw e;
            }
        }
        try {
            // The finally clause makes sure end still runs if setTransactionSuccessful throws.
            database.setTransactionSuccessful();
        } finally {
            end(true);
        }
        return result;
    }

    private void end(boolean begun) {
        try {
            if (begun) {
                database.endTransaction();
            }
        } finally {
            element.release();
        }
    }
}
