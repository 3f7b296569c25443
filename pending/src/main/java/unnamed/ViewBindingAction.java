/*
 * Packs several one-argument callbacks into one class. The byte kind, fixed by the constructor,
 * picks which branch invoke runs, and the three slots target, extra and data carry the objects
 * that branch captured. The constructors fill the slots in different orders, so each branch casts
 * the slots to the types its own constructor stored there. Most branches evaluate expression
 * fields against a JsonParser and push the result into a view, such as gravity, font size, item
 * lists, styles or heights, while kind 10 reads rows from a cursor instead. Each branch returns
 * Unit.INSTANCE, and only kinds 6 and 10 use the argument's value; other branches at most
 * null-check it.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ViewBindingAction extends kotlin.jvm.internal.Lambda implements Transform2 {
    /**
     * Selects the branch of invoke. Values 0 to 13 have their own branch, and any other value
     * falls to the default, which forwards to a wrapped Transform2.
     */
    public final byte kind;
    /**
     * Which type each of these three slots holds depends on kind and on the constructor that built
     * the instance, so the casts in invoke must match the constructor used.
     */
    public final Object target;
    public final Object extra;
    public final Object data;

    public ViewBindingAction(DelegateBase delegate, View view, JsonParser df, JsonSerializable kh, byte b) {
        super(1);
        this.kind = b;
        this.target = view;
        this.data = df;
        this.extra = kh;
    }

    /**
     * Swaps the roles used by the first constructor: the serializable is stored as target and the
     * view as extra, so branches reading an instance built here must cast the slots accordingly.
     */
    public ViewBindingAction(JsonSerializable kh, JsonParser df, View view, byte b) {
        super(1);
        this.kind = b;
        this.target = kh;
        this.data = df;
        this.extra = view;
    }

    public ViewBindingAction(DelegateBase delegate, View view, Object obj, Object obj2, byte b) {
        super(1);
        this.kind = b;
        this.target = view;
        this.extra = obj;
        this.data = obj2;
    }

    public ViewBindingAction(Object obj, Object obj2, Object obj3, byte b) {
        super(1);
        this.kind = b;
        this.target = obj;
        this.extra = obj2;
        this.data = obj3;
    }

    /**
     * Always builds kind 6. The RecyclerView goes to data and the ObjectRef that caches the scroll
     * listener goes to extra.
     */
    public ViewBindingAction(RecyclerHolder recyclerHolder, ObjectRef objectRef, PagerModel pagerModel, RecyclerView recyclerView) {
        super(1);
        this.kind = (byte) 6;
        this.target = recyclerHolder;
        this.extra = objectRef;
        this.data = recyclerView;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                ResultHolder holder = (ResultHolder) this.target;
                // getClass on the argument acts only as a null check: a null argument throws
                // NullPointerException before any view is touched.
                p0.getClass();
                SortKeyComparator comparator = (SortKeyComparator) this.extra;
                JsonParser parser = (JsonParser) this.data;
                // The holder is rebound first and its view invalidated afterwards, so the next
                // draw uses the new binding.
                holder.bind(comparator, parser);
                holder.view.invalidate();
                return Unit.INSTANCE;
            case 1:
                ContainerData containerData = (ContainerData) this.target;
                p0.getClass();
                ContainerLayout view = (ContainerLayout) this.extra;
                JsonParser parser2 = (JsonParser) this.data;
                // Both alignment expressions are evaluated against the same parser and merged into
                // one gravity value. Kind 2 repeats this for a separator host.
                Object horizontal = containerData.horizontal.evaluate(parser2);
                ContentVerticalValue vertical = (ContentVerticalValue) containerData.vertical.evaluate(parser2);
                view.setGravity(DescriptorKind.toGravity((ContentHorizontalValue) horizontal, vertical));
                return Unit.INSTANCE;
            case 2:
                ContainerData containerData2 = (ContainerData) this.target;
                p0.getClass();
                SeparatorHost separatorHost = (SeparatorHost) this.extra;
                JsonParser parser3 = (JsonParser) this.data;
                Object horizontal2 = containerData2.horizontal.evaluate(parser3);
                ContentVerticalValue vertical2 = (ContentVerticalValue) containerData2.vertical.evaluate(parser3);
                separatorHost.setGravity(DescriptorKind.toGravity((ContentHorizontalValue) horizontal2, vertical2));
                return Unit.INSTANCE;
            case 3:
                ItemsRecyclerView itemsView = (ItemsRecyclerView) this.target;
                p0.getClass();
                BaseItemsAdapter itemsAdapter = (ListItemsAdapter) itemsView.getAdapter();
                // With no adapter attached, the new list is never built and nothing changes.
                if (itemsAdapter != null) {
                    ArrayList newItems = AppUtils3.buildItemList((ItemBuilderData) this.extra, ((FocusTarget) this.data).content);
                    // The adapter's current items are diffed against the freshly built list, and
                    // the result is dispatched to a callback that also holds the new list.
                    // onItemsChanged runs only after that dispatch has finished.
                    ListDiffCallback diffCallback = new ListDiffCallback(itemsAdapter.items, newItems, (byte) 1);
                    AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(itemsAdapter, newItems, (byte) 18, false);
                    DivAdUtils.computeDiff(diffCallback).dispatchTo(updateCallback);
                    itemsAdapter.onItemsChanged();
                }
                return Unit.INSTANCE;
            case 4:
                p0.getClass();
                FocusableView focusableView = (FocusableView) this.target;
                FocusTarget focusTarget = (FocusTarget) this.extra;
                int position = ((FocusData) this.data).position;
                FocusBinder.focusItem(focusableView, focusTarget, position);
                return Unit.INSTANCE;
            case 5:
                p0.getClass();
                StyleBinder.applyStyle((StyledView) this.target, (JsonParser) this.data, (StyleData) this.extra);
                return Unit.INSTANCE;
            case 6:
                // Here the argument is a Boolean whose value drives the branch. Unboxing a null
                // argument throws.
                boolean enabled = ((Boolean) p0).booleanValue();
                RecyclerView recyclerView = (RecyclerView) this.data;
                ObjectRef objectRef = (ObjectRef) this.extra;
                PagerHostView pagerHost = (RecyclerHolder) this.target;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = pagerHost.getViewPager().getAdapter();
                PagerItemAdapter pagerItemAdapter = adapter instanceof PagerItemAdapter ? (PagerItemAdapter) adapter : null;
                // The adapter is changed only when the flag actually differs from its stored
                // value, so passing the same value twice does not shift the current item twice.
                if (pagerItemAdapter != null && pagerItemAdapter.hasLeadingPlaceholders != enabled) {
                    pagerItemAdapter.hasLeadingPlaceholders = enabled;
                    // Marks every position from 0 up to the provider's item count as changed.
                    pagerItemAdapter.notifyItemRangeChanged(0, pagerItemAdapter.itemProvider.itemCount());
                    RecyclerHolder pagerView = pagerItemAdapter.viewCreator;
                    // Shifts the current item by two in the direction of the change. For example,
                    // current item 3 becomes 5 on enabling, and 5 becomes 3 on disabling.
                    pagerView.setCurrentItem$div_release((enabled ? 2 : -2) + pagerView.getCurrentItem$div_release());
                }
                if (enabled) {
                    RecyclerScrollListener scrollListener = (RecyclerScrollListener) objectRef.value;
                    // The listener is created only once and cached in the ObjectRef. Later calls
                    // reuse the same instance, so the disabling branch removes exactly the object
                    // that enabling passed on.
                    if (scrollListener == null) {
                        scrollListener = new PagerScrollCallback(pagerHost, (byte) 0);
                        objectRef.value = scrollListener;
                    }
                    recyclerView.q(scrollListener);
                } else {
                    RecyclerScrollListener scrollListener2 = (RecyclerScrollListener) objectRef.value;
                    if (scrollListener2 != null) {
                        // If no listener was ever cached, or the list read from l0 is null,
                        // disabling does nothing.
                        ArrayList scrollListeners = recyclerView.l0;
                        if (scrollListeners != null) {
                            scrollListeners.remove(scrollListener2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                p0.getClass();
                RecyclerHolder recyclerHolder = (RecyclerHolder) this.target;
                PagerItemAdapter pagerAdapter = (PagerItemAdapter) recyclerHolder.getViewPager().getAdapter();
                if (pagerAdapter != null) {
                    ArrayList newPagerItems = AppUtils3.buildItemList((ItemBuilderData) this.extra, ((FocusTarget) this.data).content);
                    ArrayList oldPagerItems = pagerAdapter.items;
                    int size = oldPagerItems.size();
                    // changeCount is zeroed and selectedPosition is seeded with the current item
                    // before the diff; both are read again after the dispatch.
                    pagerAdapter.changeCount = 0;
                    RecyclerHolder pagerView2 = pagerAdapter.viewCreator;
                    int currentItem = pagerAdapter.selectedPosition = pagerView2.getCurrentItem$div_release();
                    ListDiffCallback pagerDiffCallback = new ListDiffCallback(oldPagerItems, newPagerItems, (byte) 1);
                    AdapterUpdateCallback pagerUpdateCallback = new AdapterUpdateCallback(pagerAdapter, newPagerItems, (byte) 18, false);
                    DivAdUtils.computeDiff(pagerDiffCallback).dispatchTo(pagerUpdateCallback);
                    pagerAdapter.onItemsChanged();
                    // If changeCount after dispatch differs from the old item count,
                    // selectedPosition as it stands after dispatch is used. If they are equal, the
                    // position read before the diff is restored. For example, with 4 old items and
                    // changeCount ending at 4, the current item returns to its earlier value.
                    pagerView2.setCurrentItem$div_release(pagerAdapter.changeCount != size ? pagerAdapter.selectedPosition : currentItem);
                }
                // The count observer is updated only when it already holds a state. A null
                // listener or a null state is skipped.
                ItemsCountChangeListener countChangeListener = recyclerHolder.getPagerOnItemsCountChange$div_release();
                if (countChangeListener != null) {
                    ItemsCountObserver observer = (ItemsCountObserver) ((TaggedDispatcher) countChangeListener).target;
                    ItemsState itemsState = observer.state;
                    if (itemsState != null) {
                        observer.update(itemsState);
                    }
                }
                RecyclerView recyclerView2 = recyclerHolder.getRecyclerView();
                if (recyclerView2 != null) {
                    recyclerView2.v0(recyclerHolder.getCurrentItem$div_release());
                }
                recyclerHolder.getViewPager().addOnLayoutChangeListener(new LayoutChangeAction(recyclerHolder, (byte) 3));
                return Unit.INSTANCE;
            case 8:
                TextView textView = (StyledTextView) this.extra;
                p0.getClass();
                TextStyleData textStyle = (TextStyleData) this.target;
                JsonParser parser4 = (JsonParser) this.data;
                long fontSizeValue = ((Number) textStyle.fontSize.evaluate(parser4)).longValue();
                // clamp the value to the int range
                long highBits = fontSizeValue >> 31;
                int fontSize;
                // The arithmetic shift by 31 leaves 0 or -1 exactly when the value fits in an int.
                // For example, 16 gives 0 and is kept, while 3000000000 gives 1 and clamps to
                // Integer.MAX_VALUE.
                if (highBits == 0 || highBits == -1) {
                    fontSize = (int) fontSizeValue;
                } else {
                    fontSize = fontSizeValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                }
                DescriptorKind.applyFontSize(textView, fontSize, (UnitType) textStyle.fontSizeUnit.evaluate(parser4));
                // The evaluated spacing is divided by the clamped size in float arithmetic. A
                // spacing of 2.4 with size 24 gives 0.1, and a size of 0 yields an infinite or NaN
                // value rather than an exception.
                textView.setLetterSpacing((float) ((Number) textStyle.letterSpacing.evaluate(parser4)).doubleValue() / fontSize);
                return Unit.INSTANCE;
            case 9:
                p0.getClass();
                ImageData imageData = (ImageData) this.target;
                ImageHolderView imageView = (ImageHolderView) this.extra;
                ImageBinder.applyImage(imageData, imageView, (JsonParser) this.data);
                return Unit.INSTANCE;
            case 10:
                CursorSource cursorSource = (CursorSource) p0;
                cursorSource.getClass();
                Cursor cursor = cursorSource.getCursor();
                // An empty cursor, or one whose moveToFirst fails, adds nothing. Otherwise every
                // row is visited once, in cursor order.
                if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                    do {
                        CursorRecord record = new CursorRecord((AdBillingListener) this.target, cursor);
                        // Only records accepted by the filter contribute their key. The
                        // LinkedHashSet keeps first-seen order and drops duplicate keys.
                        if (((Boolean) ((RecordFilter) this.extra).invoke(record)).booleanValue()) {
                            ((LinkedHashSet) this.data).add(record.key);
                        }
                        // Each record is marked closed once its row has been handled, whether or
                        // not the filter accepted it.
                        record.closed = true;
                    } while (cursor.moveToNext());
                }
                return Unit.INSTANCE;
            case 11:
                View titleView = (TitleLayout) this.extra;
                JsonParser parser5 = (JsonParser) this.data;
                ConfigHolder configHolder = (ConfigHolder) this.target;
                TitleStyle style = configHolder.titleStyle;
                // A missing title style falls back to the shared default, as kind 12 also does.
                if (style == null) {
                    style = TitleStyleBinder.defaultStyle;
                }
                PaddingData titlePaddings = style.paddings;
                PaddingData paddings = configHolder.paddings;
                Animatable2 animatable2 = style.lineHeight;
                // without an explicit line height it is estimated from the font size
                long lineHeight = animatable2 != null ? ((Number) animatable2.evaluate(parser5)).longValue()
                        : (long) (((Number) style.fontSize.evaluate(parser5)).floatValue() * 1.3F);
                // The height is the line height plus the title's top and bottom paddings plus the
                // container's top and bottom paddings. For example, font size 12 with no line
                // height gives 15 (15.6 truncated), and paddings 4, 4, 8 and 8 bring the total to
                // 39 before conversion to pixels.
                long withTitleTop = ((Number) titlePaddings.top.evaluate(parser5)).longValue() + lineHeight;
                long withTitleBottom = ((Number) titlePaddings.bottom.evaluate(parser5)).longValue() + withTitleTop;
                long withContentTop = ((Number) paddings.top.evaluate(parser5)).longValue() + withTitleBottom;
                long totalHeight = ((Number) paddings.bottom.evaluate(parser5)).longValue() + withContentTop;
                DisplayMetrics displayMetrics = titleView.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                Long heightValue = totalHeight;
                displayMetrics.getClass();
                layoutParams.height = DescriptorKind.toPixels(heightValue, displayMetrics);
                return Unit.INSTANCE;
            case 12:
                DividerHost divTitleController = (DividerHost) this.target;
                TitleLayout titleLayout = divTitleController.getTitleLayout();
                JsonParser parser6 = (JsonParser) this.data;
                TitleStyle titleStyle = (TitleStyle) this.extra;
                // A null style in extra is replaced by the default before it is applied.
                TitleStyleBinder.applyStyle(titleLayout, parser6, titleStyle == null ? TitleStyleBinder.defaultStyle : titleStyle);
                return Unit.INSTANCE;
            case 13:
                TextView titleText = (TitleTextView) this.extra;
                TitleStyle textTitleStyle = (TitleStyle) this.target;
                Animatable2 fontSizeExpression = textTitleStyle.fontSize;
                Animatable2 unitExpression = textTitleStyle.fontSizeUnit;
                JsonParser parser7 = (JsonParser) this.data;
                long titleFontSizeValue = ((Number) fontSizeExpression.evaluate(parser7)).longValue();
                // clamp the value to the int range
                long titleHighBits = titleFontSizeValue >> 31;
                int titleFontSize;
                // This is the same shift clamp as kind 8. A value of -5 shifts to -1 and is kept,
                // while -3000000000 shifts to -2 and clamps to Integer.MIN_VALUE.
                if (titleHighBits == 0 || titleHighBits == -1) {
                    titleFontSize = (int) titleFontSizeValue;
                } else {
                    titleFontSize = titleFontSizeValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                }
                DescriptorKind.applyFontSize(titleText, titleFontSize, (UnitType) unitExpression.evaluate(parser7));
                titleText.setLetterSpacing((float) ((Number) textTitleStyle.letterSpacing.evaluate(parser7)).doubleValue() / titleFontSize);
                Animatable2 titleLineHeight = textTitleStyle.lineHeight;
                // Without a lineHeight expression, null is passed to applyLineHeight. The unit
                // expression is evaluated a second time for this call.
                DescriptorKind.applyLineHeight(titleText, titleLineHeight != null ? (Long) titleLineHeight.evaluate(parser7) : null, (UnitType) unitExpression.evaluate(parser7));
                return Unit.INSTANCE;
            default:
                // Any kind not listed above resolves the stored ViewBinding with the parser and
                // passes the result to the wrapped Transform2.
                p0.getClass();
                ((Transform2) this.target).invoke(((ViewBinding) this.extra).resolve((JsonParser) this.data));
                return Unit.INSTANCE;
        }
    }
}
