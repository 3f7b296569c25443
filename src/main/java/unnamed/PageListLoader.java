/*
 * A coroutine body that loads a list from the document database in one of three ways, chosen by
 * the kind byte. Kind 0 runs a fixed query, kind 1 runs a query that takes the repository's key
 * string, and any other kind runs a query that takes the int value of ProtectionType.CHECKING.
 * invoke() builds a fresh copy through create() with the new continuation, keeping owner and kind,
 * and runs it with Unit. Each query goes through Room's DBUtil.performBlocking on the DAO's
 * database, and the result is cast to List.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import arr.pdfreader.documentreader.util.enums.ProtectionType;

import java.util.List;

public final class PageListLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final NightModeRepository owner;

    public PageListLoader(NightModeRepository nightModeRepository, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = nightModeRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The kind must carry over, or the copy would run a different query. Kinds above 1 all
        // become 2, which selects the same default branch.
        switch (this.kind) {
            case 0:
                return new PageListLoader(this.owner, continuation, (byte) 0);
            case 1:
                return new PageListLoader(this.owner, continuation, (byte) 1);
            default:
                return new PageListLoader(this.owner, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((PageListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PageListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value holds a failure, before any database work starts.
                ResultUtils.throwOnFailure(obj);
                // Blocks the calling thread until the query finishes; all three kinds pass the
                // same flags.
                return (List) androidx.room.util.DBUtil.performBlocking(this.owner.executor.database, true, false, new TemplateFunction((byte) 5));
            case 1:
                ResultUtils.throwOnFailure(obj);
                DocsDao executor = this.owner.executor;
                // The key is read when the body runs, not when the loader is built.
                String key = this.owner.repository.getKey();
                return (List) androidx.room.util.DBUtil.performBlocking(executor.database, true, false, new StringArgQuery(key, (byte) 3));
            default:
                ResultUtils.throwOnFailure(obj);
                DocsDao executor2 = this.owner.executor;
                int value = ProtectionType.CHECKING.getValue();
                return (List) androidx.room.util.DBUtil.performBlocking(executor2.database, true, false, new IntArgQuery(value));
        }
    }
}
