/*
 * Runs a home-tab collector as a coroutine body. invoke makes a fresh copy bound to the given
 * completion and starts it. invokeSuspend then hands the fragment to one helper: kind 1 observes
 * the selection, and every other kind collects the tabs.
 */
package unnamed;

import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The home tab's view-lifecycle collectors that HomeTabFragment.refreshData launches (the bodies
 * are HomeTabCollector.kt's): kind 1 follows the selection mode, kind 3 the type tabs.
 */
public final class HomeTabCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabFragment fragment;
    public final byte kind;
    private int label;

    public HomeTabCollector(HomeTabFragment fragment, Continuation continuation, byte kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HomeTabCollector(fragment, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HomeTabCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is thrown here, before any step runs.
        ResultUtils.throwOnFailure(result);
        // The label moves to 1 before the call, so a resume after suspending skips straight to
        // completion instead of starting the helper again.
        if (label == 0) {
            label = 1;
            Object done = kind == 1
                    ? HomeTabCollectorKt.observeSelectionOnDispatcher(fragment, this)
                    : HomeTabCollectorKt.collectTabsOnDispatcher(fragment, this);
            // Returning the suspension marker tells the caller the helper is still running; the
            // body finishes when it is resumed.
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
