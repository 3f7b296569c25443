package unnamed;

/**
 * The UI kit's binding context: the view being bound and the expression scope its values are
 * resolved in. The parsers and binders reach the two under several names.
 */
public final class FocusTarget {
    public final AttachableView divView;
    public final AttachableView view;
    public final AttachableView attachable;
    public final AttachableView holder;
    public final AttachableView context;
    public final BindingScope expressionResolver;
    public final BindingScope scope;
    public final BindingScope resolver;
    public final BindingScope bindingScope;

    public FocusTarget(AttachableView divView, BindingScope expressionResolver) {
        this.divView = divView;
        this.view = divView;
        this.attachable = divView;
        this.holder = divView;
        this.context = divView;
        this.expressionResolver = expressionResolver;
        this.scope = expressionResolver;
        this.resolver = expressionResolver;
        this.bindingScope = expressionResolver;
    }

    /**
     * The context for the child item with this key. Narrowing the scope to the key's own local
     * variables needs the expression runtime's per-path scopes, which this tree does not hold, so
     * the child shares this view and scope.
     */
    public FocusTarget forKey(Object key) {
        return this;
    }

    /** The same view bound under another scope (a pager or list item's own resolver). */
    public FocusTarget resolve(BindingScope other) {
        return other == expressionResolver ? this : new FocusTarget(divView, other);
    }
}
