package unnamed;

import arr.pdfreader.documentreader.MyApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The two start-up blocks MyApplication launches on the IO scope, one merged suspend lambda
 * picked by constructor: (app) suspends on AdsInitTask.runSuspend (the stored-documents refresh);
 * (adsFlag, app) runs AdsInitTask.run, which starts the Yandex SDK when adsFlag is set (Russian
 * region) and the Google one otherwise.
 */
public final class AppStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /** 0: documents refresh; 1: ad SDK start. */
    public final int kind;
    public final boolean adsFlag;
    public final MyApplication app;
    public int label;

    public AppStartCoroutine(MyApplication app, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.adsFlag = false;
        this.app = app;
    }

    public AppStartCoroutine(boolean adsFlag, MyApplication app, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.adsFlag = adsFlag;
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return kind == 0 ? new AppStartCoroutine(app, completion) : new AppStartCoroutine(adsFlag, app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppStartCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (kind == 0) {
                    label = 1;
                    if (new AdsInitTask(app).runSuspend(this) == suspended) {
                        return suspended;
                    }
                } else {
                    new AdsInitTask(adsFlag, app).run();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
