package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one pager page (childView). Binding a page keeps its view when the new element can replace
 * the old one in place (GeometryAdapter.sameContent), else makes a new view; then the binder binds
 * the element to it.
 */
public final class PagerViewHolder extends RecyclerView.ViewHolder {
    public final FocusTarget divContext;
    public final PagerChildView childView;
    public final VariableBinder variableBinder;
    public final BindingDataResolver bindingDataResolver;
    public final StateItem path;
    public final boolean clipEnabled;
    /** Whether the pager scrolls horizontally. */
    public final ProviderFunction isReversed;
    /** The pager's default cross-axis alignment. */
    public final ProviderFunction startProvider;
    private Node2 oldDiv;
    private BindingScope oldScope;

    public PagerViewHolder(FocusTarget divContext, PagerChildView childView, VariableBinder variableBinder,
            BindingDataResolver bindingDataResolver, StateItem path, boolean clipEnabled, ProviderFunction isReversed,
            ProviderFunction startProvider) {
        super(childView);
        this.divContext = divContext;
        this.childView = childView;
        this.variableBinder = variableBinder;
        this.bindingDataResolver = bindingDataResolver;
        this.path = path;
        this.clipEnabled = clipEnabled;
        this.isReversed = isReversed;
        this.startProvider = startProvider;
    }

    public void bind(FocusTarget context, Node2 div, int index) {
        View view = this.childView.getChild();
        if (view == null || this.oldDiv == null
                || !GeometryAdapter.sameContent(this.oldDiv, div, this.oldScope, context.scope)) {
            view = this.bindingDataResolver.create(div, context.scope);
            this.childView.removeAllViews();
            this.childView.addView(view);
        }
        this.oldDiv = div;
        this.oldScope = context.scope;
        this.variableBinder.bind(context, view, div, this.path);
    }
}
