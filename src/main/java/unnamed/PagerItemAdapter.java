/*
 * Feeds pager pages to a RecyclerView: both the item count and the node bound at each adapter
 * position come from itemProvider. When hasLeadingPlaceholders is set, model item i sits at
 * adapter position i + 2. Insert and remove notices are shifted by that amount, and
 * refreshAdjacentItems re-notifies a pair of extra positions. selectedPosition is adjusted on each
 * insert and removal so it keeps pointing past the changed slot. Binding sets the child's gravity
 * from the item's alignment or a fallback alignment, tags the view for clipping, and applies any
 * stored translation.
 */
package unnamed;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.R;

import java.util.List;

public final class PagerItemAdapter extends RecyclerAdapterBase {

    public final FocusTarget divContext;
    public final VariableBinder variableBinder;
    public final SparseArray translations;
    public final BindingDataResolver bindingDataResolver;
    public final StateItem expressionResolver;
    public final boolean clipEnabled;
    public final RecyclerHolder viewCreator;

    /**
     * Source for getItemCount and onBindViewHolder; adapter positions index into it, not into
     * items.
     */
    public final ReverseIterable itemProvider = new ReverseIterable(this, (byte) 0);
    public Alignment alignment = Alignment.START;
    public boolean hasLeadingPlaceholders;
    public int orientation;
    /**
     * Counts removals only; inserts leave it unchanged.
     */
    public int changeCount;
    /**
     * -1 means no selection. It is below every position, so the >= and > checks in insert and
     * remove never move it.
     */
    public int selectedPosition = -1;

    public PagerItemAdapter(List list, FocusTarget divContext, VariableBinder variableBinder, SparseArray sparseArray, BindingDataResolver bindingDataResolver, StateItem expressionResolver, boolean clipEnabled, RecyclerHolder viewCreator) {
        super(list);
        this.divContext = divContext;
        this.variableBinder = variableBinder;
        this.translations = sparseArray;
        this.bindingDataResolver = bindingDataResolver;
        this.expressionResolver = expressionResolver;
        this.clipEnabled = clipEnabled;
        this.viewCreator = viewCreator;
    }

    @Override // unnamed.RecyclerAdapterBase
    public final void onItemInserted(int i) {
        // Without placeholders the position is used as is, and a selection at or after it moves up
        // one; for example, selected 3 with an insert at 3 becomes 4.
        if (!this.hasLeadingPlaceholders) {
            notifyItemInserted(i);
            if (this.selectedPosition >= i) {
                this.selectedPosition++;
                return;
            }
            return;
        }
        // With placeholders item i sits at i + 2: inserting item 0 notifies position 2, and a
        // selection at 2 or later shifts up.
        int i2 = i + 2;
        notifyItemInserted(i2);
        refreshAdjacentItems(i);
        if (this.selectedPosition >= i2) {
            this.selectedPosition++;
        }
    }

    @Override // unnamed.RecyclerAdapterBase
    public final void onItemRemoved(int i) {
        // Counted before either branch, so every removal is counted.
        this.changeCount++;
        if (!this.hasLeadingPlaceholders) {
            notifyItemRemoved(i);
            // Strictly greater: a selection on the removed position stays at the same index, which
            // now holds the following page.
            if (this.selectedPosition > i) {
                this.selectedPosition--;
                return;
            }
            return;
        }
        // Same +2 offset as inserts; a selection above i2 moves down one.
        int i2 = i + 2;
        notifyItemRemoved(i2);
        refreshAdjacentItems(i);
        if (this.selectedPosition > i2) {
            this.selectedPosition--;
        }
    }

    public final void refreshAdjacentItems(int position) {
        int i = 0;
        // The offsets below are measured against the size of visibleItems.
        ReverseIterable reverseIterable = this.visibleItems;
        // Position 0 or 1 notifies 2 - position items starting at size + position. With size 5,
        // position 0 refreshes 5 and 6, and position 1 refreshes 6.
        if (position >= 0 && position < 2) {
            notifyItemRangeChanged(reverseIterable.size() + position, 2 - position);
            return;
        }
        // One of the last two positions notifies 2 items from position - size + 2. With size 5,
        // position 4 refreshes 1 and 2, and position 3 refreshes 0 and 1. Any other position
        // notifies nothing; i only serves as a flag.
        int i2 = reverseIterable.size() - 2;
        if (position < reverseIterable.size() && i2 <= position) {
            i = 2;
        }
        if (i != 0) {
            notifyItemRangeChanged(position - reverseIterable.size() + 2, 2);
        }
    }

    @Override
    public final int getItemCount() {
        return itemProvider.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PagerViewHolder pagerViewHolder = (PagerViewHolder) holder;

        ContextNode contextNode = (ContextNode) itemProvider.get(position);
        FocusTarget divContext = this.divContext.resolve(contextNode.scope);
        Node2 node2 = contextNode.component;

        // Index in the underlying items list, which is what bind receives; it may differ from the
        // adapter position.
        Integer indexOf = items.indexOf(contextNode);
        int intValue = indexOf;
        // Throws NullPointerException if the node has no component.
        node2.getClass();
        pagerViewHolder.bind(divContext, node2, intValue);

        PagerChildView childView = pagerViewHolder.childView;
        ViewGroup.LayoutParams layoutParams;
        View child = childView.getChild();
        if (child != null) {
            layoutParams = child.getLayoutParams();
        } else {
            layoutParams = null;
        }

        // Gravity is applied only when the child's params are PagerLayoutParams; otherwise the
        // child's layout is left alone.
        PagerLayoutParams pagerLayoutParams = layoutParams instanceof PagerLayoutParams ? (PagerLayoutParams) layoutParams : null;
        if (pagerLayoutParams != null) {
            DivBase childAlignment = node2.value();
            BindingScope bindingScope = divContext.scope;
            ProviderFunction isReversed = pagerViewHolder.isReversed;

            Animatable2 startAnimation;
            // isReversed decides both which animation supplies the alignment and, below, whether
            // the vertical or horizontal gravity table is used.
            if ((Boolean) isReversed.invoke()) {
                startAnimation = childAlignment.getStartAnimation();
            } else {
                startAnimation = childAlignment.getEndAnimation();
            }
            // An absent animation, or one that evaluates to null, falls back to the alignment read
            // through the holder's startProvider.
            Enum alignment = startAnimation != null ? (Enum) startAnimation.evaluate(bindingScope) : null;

            Enum horizontalAlignment;
            if (alignment == null) {
                horizontalAlignment = pagerViewHolder.startProvider.adapter.alignment;
            } else {
                horizontalAlignment = alignment;
            }

            int gravity;
            // When isReversed is true, CENTER maps to center, END or BOTTOM to bottom, and
            // anything else to top.
            if ((Boolean) isReversed.invoke()) {
                gravity = horizontalAlignment == Alignment.CENTER || horizontalAlignment == VerticalAlignment2.CENTER
                        ? Gravity.CENTER
                        : horizontalAlignment == Alignment.END || horizontalAlignment == VerticalAlignment2.BOTTOM
                                ? Gravity.BOTTOM
                                : Gravity.TOP;
            } else {
                // Otherwise CENTER maps to center, END to end, LEFT and RIGHT to the absolute
                // sides, and anything else to start.
                gravity = horizontalAlignment == Alignment.CENTER || horizontalAlignment == HorizontalAlignment2.CENTER
                        ? Gravity.CENTER
                        : horizontalAlignment == Alignment.END || horizontalAlignment == HorizontalAlignment2.END
                                ? Gravity.END
                                : horizontalAlignment == HorizontalAlignment2.LEFT
                                        ? Gravity.LEFT
                                        : horizontalAlignment == HorizontalAlignment2.RIGHT
                                                ? Gravity.RIGHT
                                                : Gravity.START;
            }

            pagerLayoutParams.gravity = gravity;
            // Needed for the new gravity to take effect.
            childView.requestLayout();
        }
        if (pagerViewHolder.clipEnabled) {
            PagerChildView view = pagerViewHolder.childView;
            // Tags the view with its adapter position under the clip id.
            view.setTag(R.id.div_pager_item_clip_id, Integer.valueOf(position));
        }

        // Stored per adapter position; when no value is stored, the view's translation is not
        // touched.
        Number number = (Float) translations.get(position);
        if (number != null) {
            float floatValue = number.floatValue();
            // Orientation 0 translates along X; any other value translates along Y.
            boolean isHorizontal = orientation == 0;
            if (isHorizontal) {
                pagerViewHolder.itemView.setTranslationX(floatValue);
            } else {
                pagerViewHolder.itemView.setTranslationY(floatValue);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws on a null parent. viewType is not read, so every holder is built the same way.
        parent.getClass();
        android.content.Context context = divContext.context.getContext$div_release();
        // The providers are told apart by their byte tag: 2 for the child view, 0 and 1 for the
        // holder's start and end.
        ProviderFunction getter = new ProviderFunction(this, (byte) 2);
        PagerChildView childView = new PagerChildView(context, getter);
        ProviderFunction startProvider = new ProviderFunction(this, (byte) 0);
        ProviderFunction endProvider = new ProviderFunction(this, (byte) 1);
        FocusTarget divContext = this.divContext;

        VariableBinder variableBinder = this.variableBinder;
        BindingDataResolver bindingDataResolver = this.bindingDataResolver;
        StateItem stateItem = this.expressionResolver;
        boolean clipEnabled = this.clipEnabled;
        return new PagerViewHolder(divContext, childView, variableBinder, bindingDataResolver, stateItem, clipEnabled, startProvider, endProvider);
    }
}
