package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function5;

/**
 * Observes a sight action's isEnabled: once it turns false, the observer's disable callback
 * (held in its source slot) runs for the action, so its pending visibility tracking stops.
 */
public final class BindingCallback implements Transform2 {
    public final AdBillingListener observer;
    public final AttachableView divView;
    public final BindingScope scope;
    public final View view;
    public final Node2 node;
    public final UrlSource action;

    public BindingCallback(AdBillingListener observer, AttachableView divView, BindingScope scope, View view, Node2 node, UrlSource action) {
        this.observer = observer;
        this.divView = divView;
        this.scope = scope;
        this.view = view;
        this.node = node;
        this.action = action;
    }

    @Override
    public Object invoke(Object enabled) {
        if (!((Boolean) enabled)) {
            ((Function5) observer.source).invoke(divView, scope, view, node, action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
