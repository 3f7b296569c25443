/*
 * Subscribes to a node's width and height values when each is a static color source inside a
 * default value holder. handleNode reads the node's value and the scope's binding scope, then
 * calls bindDimension once per dimension. Each observation handle goes to bind, and
 * getSubscriptions returns the subscriptions list. The remaining overrides answer inherited roles
 * with pass-through or no-op results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DimensionBindingList extends ResourceUtils implements ActionBindable {
    public final ArrayList children = new ArrayList();
    public final ArrayList subscriptions = new ArrayList();

    @Override
    public final void handleNode(FocusTarget scope, Node2 node, StateItem item) {
        // The getClass calls fail fast with NullPointerException on a null argument.
        node.getClass();
        scope.getClass();
        item.getClass();
        DivBase actions = node.value();
        BindingScope bindingScope = scope.bindingScope;
        bindDimension(actions.getWidth(), bindingScope);
        bindDimension(actions.getHeight(), bindingScope);
    }

    // The base's other roles (text helper, camera flash) are not this one's: plain answers.
    @Override
    public final android.text.method.TransformationMethod applyTransformationMethod(android.text.method.TransformationMethod method) {
        return method;
    }

    @Override
    public final void setTorchEnabled(boolean enabled) {
    }

    @Override
    public final void setFlashEnabled(boolean enabled) {
    }

    @Override
    public final boolean isFlashAvailable() {
        return false;
    }

    @Override
    public final android.text.InputFilter[] applyInputFilters(android.text.InputFilter[] filters) {
        return filters;
    }

    @Override
    public final List getSubscriptions() {
        return this.subscriptions;
    }

    public final void bindDimension(SizeData sizeData, BindingScope scope) {
        DefaultValueHolder defaultValueHolder;
        Animatable2 expression;
        Object value = sizeData.getValue();
        ColorStaticSource staticValue = null;
        // Only a DefaultValueHolder value is considered; any other size kind returns without
        // subscribing.
        if (value instanceof DefaultValueHolder) {
            defaultValueHolder = (DefaultValueHolder) value;
        } else {
            defaultValueHolder = null;
        }
        // Nothing is bound when the holder's expression is null or is not a ColorStaticSource.
        if (defaultValueHolder != null && (expression = defaultValueHolder.expression) != null) {
            if (expression instanceof ColorStaticSource) {
                staticValue = (ColorStaticSource) expression;
            }
            if (staticValue != null) {
                // The observation's handle is passed to bind, and the callback receives this
                // object and the observed source.
                bind(staticValue.observe(scope, new DimensionCallback(this, staticValue,(byte) 7)));
            }
        }
    }
}
