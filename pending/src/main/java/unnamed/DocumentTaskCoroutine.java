package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;

/**
 * Coroutine bodies launched by several screens, chosen by kind (the release build merged them).
 * Kind 9: ScanPagesActivity makes the missing page outputs (activity, progress dialog, the
 * follow-up ScanPagesTask or null, progress binding).
 */
public final class DocumentTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public int label;

    public DocumentTaskCoroutine(Object first, Object second, Object third, Object fourth, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentTaskCoroutine(first, second, third, fourth, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentTaskCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 9: {
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    Object state = ScanPageCoroutineKt.convertScanPages((ScanPagesActivity) first, (Dialog) second,
                            (ScanPagesTask) third, (ScanProgressBinding) fourth, this);
                    if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return state;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DocumentTaskCoroutine kind " + kind + " is not written yet");
        }
    }
}
