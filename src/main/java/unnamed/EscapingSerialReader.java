package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Repository work run on IO when OpsManagerActivity receives a file (ScreenLoadCoroutine kind 1):
 * kind 1 reads the stored documents back and checks their protection (DocumentScanner.loadDocuments),
 * so the received file's status is known before the storage sync that follows it.
 */
public final class EscapingSerialReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NightModeRepository owner;
    public final int kind;
    private int label;

    public EscapingSerialReader(NightModeRepository owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EscapingSerialReader(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EscapingSerialReader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object loaded = owner.fileScanner.loadDocuments(this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        }
        return Unit.INSTANCE;
    }
}
