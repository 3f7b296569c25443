/*
 * Visitor that tears down views on release. Where a binding scope exists, each visit unbinds the
 * extension handler from the view, and it calls release on the view itself and on any Releasable
 * objects kept in the view's tag list. Pager and recycler visits also clear their adapters after
 * releasing, and custom views additionally pass the inner custom view to customViewReleaser.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;
import android.view.View;

import com.yandex.mobile.ads.R;

import java.util.Iterator;

public final class DivViewReleaser extends ActivityAnimator {
    public final AttachableView divViewContext;
    public final ViewRenderer customViewReleaser;
    public final ExtensionHandler extensionHandler;

    public DivViewReleaser(AttachableView attachableView, ViewRenderer viewRenderer, ExtensionHandler extensionHandler) {
        super();
        this.divViewContext = attachableView;
        this.customViewReleaser = viewRenderer;
        this.extensionHandler = extensionHandler;
    }

    /**
     * Releases the view if it implements Releasable, then every entry of the SparseArrayCompat
     * stored under the div_releasable_list tag. A missing tag, or a tag of another type, means
     * only the view itself is released. Child views are not visited here.
     */
    public static void releaseRecursively(View view) {
        if (view instanceof Releasable) {
            ((Releasable) view).release();
        }
        Object tag = view.getTag(R.id.div_releasable_list);
        TypedIterable typedIterable = null;
        SparseArrayCompat releasableList = tag instanceof SparseArrayCompat ? (SparseArrayCompat) tag : null;
        if (releasableList != null) {
            typedIterable = new TypedIterable(releasableList, (byte) 3);
        }
        if (typedIterable != null) {
            // The iterator is cast to ArrayIterable and each element to Releasable, so any other
            // object stored in that list would throw ClassCastException.
            Iterator it = typedIterable.iterator();
            while (true) {
                ArrayIterable arrayIterable = (ArrayIterable) it;
                if (!arrayIterable.hasNext()) {
                    return;
                }
                ((Releasable) arrayIterable.next()).release();
            }
        }
    }

    @Override
    public final void visitCustom(CustomWrapperView customWrapperView) {
        // Each null check ends the visit without doing anything: a missing div, binding context or
        // scope skips everything. Once a scope exists, releaseRecursively runs even if there is no
        // custom view, but unbinding and customViewReleaser need that view.
        CustomComponent div = customWrapperView.getDiv();
        if (div != null) {
            ViewModelHolder viewModelHolder = div.callback;
            FocusTarget bindingContext = customWrapperView.getBindingContext();
            if (bindingContext != null) {
                BindingScope bindingScope = bindingContext.scope;
                if (bindingScope != null) {
                    releaseRecursively(customWrapperView);
                    View customView = customWrapperView.getCustomView();
                    if (customView != null) {
                        // Extension unbinding happens before customViewReleaser.release, and both
                        // receive the div's callback holder.
                        this.extensionHandler.unbindView(this.divViewContext, bindingScope, customView, viewModelHolder);
                        this.customViewReleaser.release(customView, viewModelHolder);
                    }
                }
            }
        }
    }

    @Override
    public final void visitPager(ViewCreator viewCreator) {
        // The adapter is cleared only after the view and its tagged releasables have been
        // released.
        releaseView(viewCreator);
        viewCreator.getViewPager().setAdapter(null);
    }

    @Override
    public final void visitRecycler(RecyclerLayout recyclerLayout) {
        releaseView(recyclerLayout);
        recyclerLayout.setAdapter(null);
    }

    @Override
    public final void visitView(View view) {
        releaseRecursively(view);
    }

    @Override
    public final void releaseView(DivHolder divHolder) {
        DivBase actions;
        BindingScope bindingScope;
        // The holder is cast to View, so every DivHolder passed here must also be a View.
        View view = (View) divHolder;
        Node2 div = divHolder.getDiv();
        if (div != null) {
            actions = div.value();
        } else {
            actions = null;
        }
        FocusTarget bindingContext = divHolder.getBindingContext();
        if (bindingContext != null) {
            bindingScope = bindingContext.scope;
        } else {
            bindingScope = null;
        }
        // Extension unbinding needs both the div's value() and a binding scope. releaseRecursively
        // runs in either case.
        if (actions != null && bindingScope != null) {
            this.extensionHandler.unbindView(this.divViewContext, bindingScope, view, actions);
        }
        releaseRecursively(view);
    }
}
