/*
 * A three-way suspend lambda selected by kind. Kind 0 marks a list of DocModel rows as CHECKING.
 * Kind 1 writes one status per group of paths. Kind 2 passes the converter on to the data object.
 * invoke makes a fresh copy through create or the constructor and runs invokeSuspend on it at
 * once. The bodies contain no suspension points and always return Unit. The database kinds run
 * each write as a blocking Room call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocUpdateCoroutine extends SuspendLambda implements ContextCallback {
    // 0: mark documents as being checked, 1: update statuses by path, 2: forward to the ad callback
    public final byte kind;
    public final Object data;
    public final Object owner;

    public DocUpdateCoroutine(Object obj, Object obj2, Continuation continuation, byte by) {
        // The value 1 is the arity: the lambda takes only a continuation.
        super(1, continuation);
        this.kind = by;
        this.data = obj;
        this.owner = obj2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds a new instance with the same data, owner and kind, bound to the given
        // continuation. The casts check that data and owner have the types each kind expects.
        int n = this.kind;
        Object obj = this.owner;
        Object obj2 = this.data;
        switch (n) {
            case 0:
                return new DocUpdateCoroutine((ArrayList) obj2, (NightModeRepository) obj, continuation, (byte) 0);
            case 1:
                return new DocUpdateCoroutine((Map) obj2, (NightModeRepository) obj, continuation, (byte) 1);
            default:
                return new DocUpdateCoroutine((dramerex.uc2) obj2, (EnumValueConverter) obj, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        Object obj2 = this.owner;
        Object obj3 = this.data;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0:
                ((DocUpdateCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((DocUpdateCoroutine) this.create(continuation)).invokeSuspend(unit);
                return unit;
            default: {
                ((DocUpdateCoroutine) new DocUpdateCoroutine((dramerex.uc2) obj3, (EnumValueConverter) obj2, continuation, (byte) 2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.owner;
        Object obj3 = this.data;
        switch (n) {
            case 0:
                // The resume value is checked before any work is done.
                ResultUtils.throwOnFailure(obj);
                ArrayList arrayList = (ArrayList) obj3;
                NightModeRepository nightModeRepository = (NightModeRepository) obj2;
                int size = arrayList.size();
                // Each document gets its own blocking write, so n documents mean n transactions.
                for (int i = 0; i < size; ++i) {
                    DocModel docModel = (DocModel) arrayList.get(i);
                    DocsDao taskRunner = nightModeRepository.executor;
                    String path = docModel.getPath();
                    long size2 = docModel.getSize();
                    long dateModified = docModel.getDateModified();
                    int value = ProtectionType.CHECKING.getValue();
                    // In Room's performBlocking, the flags false and true mean "not read-only" and
                    // "run inside a transaction". The task carries the size, path, CHECKING value
                    // and modification date.
                    DBUtil.performBlocking(taskRunner.database, false, true, new DocStatusTask(size2, path, value, dateModified));
                }
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                Map map = (Map) obj3;
                NightModeRepository nightModeRepository2 = (NightModeRepository) obj2;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keys are status values and values are lists of paths that get that status.
                    int intValue = ((Number) entry.getKey()).intValue();
                    List list = (List) entry.getValue();
                    // An empty list would produce "IN ()", which is not valid SQL, so that group
                    // is skipped.
                    if (list.isEmpty()) continue;
                    DocsDao taskRunner = nightModeRepository2.executor;
                    StringBuilder stringBuilder = new StringBuilder("UPDATE DocModel SET status = ? WHERE path IN (");
                    // For example, 3 paths give "UPDATE DocModel SET status = ? WHERE path IN
                    // (?,?,?)". The status binds first, then the paths.
                    StringUtil.appendPlaceholders(stringBuilder, list.size());
                    stringBuilder.append(")");
                    String string = stringBuilder.toString();
                    DBUtil.performBlocking(taskRunner.database, false, true, new PathsStatusUpdate(intValue, string, list));
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                ((dramerex.uc2) obj3).a(new dramerex.h91((EnumValueConverter) obj2), false);
                return unit;
        }
    }
}
