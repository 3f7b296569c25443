package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after each swipe-out action of a state (the "state_swipe_out" run of DivActionRunnable
 * kind 4): the kit reports the action, with the swiped layout, to its logger. This build's kit
 * logger records nothing, so there is nothing more to do.
 */
public final class SwipeCallback implements Function1<Object, Unit> {
    public final SwipeTarget binder;
    public final AttachableView divView;
    public final BindingScope scope;
    public final SwipeAction layout;

    public SwipeCallback(SwipeTarget binder, AttachableView divView, BindingScope scope, SwipeAction layout) {
        this.binder = binder;
        this.divView = divView;
        this.scope = scope;
        this.layout = layout;
    }

    @Override
    public Unit invoke(Object action) {
        return Unit.INSTANCE;
    }
}
