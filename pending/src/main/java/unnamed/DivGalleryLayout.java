/*
 * Lays out gallery items inside a RecyclerView, aligns each one on the cross axis, binds each
 * item's first child to its data node, and scrolls to an item index. layoutChild is the main entry
 * point. When the gallery and the child both have a measured cross-axis size, it shifts the child
 * by an alignment offset, binds it and drops it from the pending set; otherwise it places the
 * child unshifted and adds it to that set. layoutPendingViews later replays and clears the pending
 * set. scrollToItem scrolls at once when the view is laid out, and otherwise waits for a
 * layout-change callback; implementers supply the view, orientation, item data, binding context
 * and the actual child placement.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.R;

import java.util.HashSet;
import java.util.WeakHashMap;

public interface DivGalleryLayout {
  /**
   * Replays layoutChild with each pending child's current bounds and layoutIsPending set to true,
   * so the loop never adds to or removes from the set it is iterating. The set is then emptied in
   * a single clear.
   */
  default void layoutPendingViews() {
    for (View child : (HashSet<View>) getPendingViews())
      layoutChild(child, child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), true); 
    getPendingViews().clear();
  }
  
  /**
   * Acts only when the child is a ViewGroup at a known position (-1 means none) that has a first
   * child. With resetState false, it binds that first child to the item's node in the item's own
   * scope and records the node in the weak map, keyed by the view. With resetState true, it looks
   * up the recorded node and, if the view is a BindableView with a binding context, visits it with
   * a visibility callback and then unbinds it.
   */
  default void bindItemTemplate(View child, boolean resetState) {
    // Throws NullPointerException when child is null.
    child.getClass();
    int index = getPositionOf(child);
    if (index != -1) {
      ViewGroup group;
      if (child instanceof ViewGroup) {
        group = (ViewGroup) child;
      } else {
        group = null;
      } 
      if (group != null) {
        View child2;
        if (group.getChildCount() <= 0) {
          child2 = null;
        } else {
          child2 = group.getChildAt(0);
          // A null first child while the count is positive is reported as an error and nothing is
          // bound.
          if (child2 == null) {
            ErrorReporter.reportError();
            return;
          } 
        } 
        if (child2 != null) {
          AttachableView releaseViewVisitor = getBindingContext().attachableView;
          WeakHashMap nodes = releaseViewVisitor.nodes;
          if (resetState) {
            Node node2 = (Node) nodes.get(child2);
            if (node2 != null) {
              BindableView bindableView;
              if (child2 instanceof BindableView) {
                bindableView = (BindableView) child2;
              } else {
                bindableView = null;
              } 
              if (bindableView != null) {
                BindingContext childContext = bindableView.getBindingContext();
                if (childContext != null) {
                  ViewBinder viewBinder = releaseViewVisitor.getDiv2Component$div_release().getViewBinder();
                  ViewBinder.visitView(childContext, child2, node2, new ViewVisibilityCallback(viewBinder, childContext, (byte) 0));
                  releaseViewVisitor.unbindView(child2);
                  return;
                } 
              } 
            } 
          } else {
            ContextNode divItemData = getItemData(index);
            if (divItemData != null) {
              Node node = divItemData.node;
              releaseViewVisitor.getDiv2Component$div_release().getViewBinder().bindNode(getBindingContext().forScope(divItemData.scope), child2, node);
              node.getClass();
              // The recorded node is what a later call with resetState true finds again for this
              // view.
              nodes.put(child2, node);
              return;
            } 
          } 
        } 
      } 
    } 
  }
  
  /**
   * Returns the child's leading edge along the main axis, measured inside the gallery's leading
   * padding and without the child's own leading margin. Orientation 0 is horizontal and, in RTL,
   * measures from the right edge: with width 1000, child right 900, marginStart 10 and
   * paddingStart 20, the result is 100 - 10 - 20 = 70. Any other orientation uses top, topMargin
   * and paddingTop, with no RTL handling.
   */
  default int getChildStart(View child) {
    int childSize, childStartPaddingValue;
    int orientation = this.getOrientation();
    if (orientation == 0) {
      childSize = PendingMarker.isRtl(child) ? (this.getView().getWidth() - child.getRight()) : child.getLeft();
      ViewGroup.LayoutParams lp = child.getLayoutParams();
      int childStartMarginValue = !(lp instanceof ViewGroup.MarginLayoutParams) ? 0 : ((ViewGroup.MarginLayoutParams)lp).getMarginStart();
      childStartPaddingValue = this.getView().getPaddingStart();
      childSize = childSize - childStartMarginValue - childStartPaddingValue;
    } else {
      childSize = child.getTop();
      ViewGroup.LayoutParams lp = child.getLayoutParams();
      ViewGroup.MarginLayoutParams marginsLp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)lp : null;
      int childStartMarginValue = (marginsLp == null) ? 0 : marginsLp.topMargin;
      childStartPaddingValue = this.getView().getPaddingTop();
      childSize = childSize - childStartMarginValue - childStartPaddingValue;
    } 
    return childSize;
  }
  
  /**
   * An alignment of 0 throws NullPointerException through throw null.
   */
  default void scrollToItem(int itemIndex, int alignment, int offset) {
    if (alignment == 0)
      throw null; 
    View view = getView();
    // Scrolling now needs a completed layout with no pending request; otherwise the work moves to
    // the listener at the end of the method.
    if (PendingMarker.isLaidOut(view) && !view.isLayoutRequested()) {
      // For the first item, the view scrolls by the offset alone, negated unless the gallery is
      // horizontal and RTL. The same delta goes to both axes, and RecyclerView applies it only
      // along the axes its layout manager can scroll.
      if (itemIndex == 0) {
        if (getOrientation() != 0 || !PendingMarker.isRtl(getView()))
          offset = -offset; 
        getView().scrollBy(offset, offset);
        return;
      } 
      // Returns to the scroll origin first, so the search below and the alignment delta both start
      // from a known position.
      getView().scrollBy(-getView().getScrollX(), -getView().getScrollY());
      RecyclerView.LayoutManager layoutManager = getView().getLayoutManager();
      View itemView;
      if (layoutManager != null) {
        itemView = layoutManager.M(itemIndex);
      } else {
        itemView = null;
      } 
      // Scroll forward page by page until the target item has been laid out.
      while (itemView == null && (getView().canScrollVertically(1) || getView().canScrollHorizontally(1))) {
        RecyclerView.LayoutManager layoutManager1 = getView().getLayoutManager();
        if (layoutManager1 != null)
          layoutManager1.P0(); 
        RecyclerView.LayoutManager layoutManager2 = getView().getLayoutManager();
        if (layoutManager2 != null) {
          itemView = layoutManager2.M(itemIndex);
        } else {
          itemView = null;
        } 
        if (itemView != null)
          break; 
        // Advances one full viewport on both axes per pass; the loop ends once the item view is
        // found or neither axis can scroll forward.
        getView().scrollBy(getView().getWidth(), getView().getHeight());
      } 
      if (itemView != null) {
        // Ordinal 0 aligns to the start and ordinal 1 centres the item; any other ordinal leaves
        // the view where the search stopped.
        int alignmentOrdinal = EnumOrdinals.ordinal(alignment);
        if (alignmentOrdinal != 0) {
          if (alignmentOrdinal == 1) {
            int[] itemLocation = {0, 0};
            int[] viewLocation = {0, 0};
            getView().getLocationOnScreen(viewLocation);
            itemView.getLocationOnScreen(itemLocation);
            int dx = itemLocation[0] - viewLocation[0];
            int dy = itemLocation[1] - viewLocation[1];
            // Centre alignment uses screen positions relative to the gallery: an item 200 wide at
            // dx 600 in a view 1000 wide gives (200 - 1000) / 2 + 600 = 200.
            int scrollX = (itemView.getWidth() - getView().getWidth()) / 2 + dx;
            int scrollY = (itemView.getHeight() - getView().getHeight()) / 2 + dy;
            getView().scrollBy(scrollX, scrollY);
            return;
          } 
        } else {
          // Start alignment scrolls so the child's start lands at the offset: with a child start
          // of 300 and an offset of 16, the view scrolls by 284, negated in RTL.
          int delta = getChildStart(itemView) - offset;
          if (PendingMarker.isRtl(getView()))
            delta = -delta; 
          getView().scrollBy(delta, delta);
        } 
      } 
      return;
    } 
    // Defers the same request until the next layout change, with identical item, offset and
    // alignment.
    view.addOnLayoutChangeListener(new ScrollOnLayoutListener(itemIndex, this, offset, alignment));
  }
  
  /**
   * With layoutIsPending true (the replay from layoutPendingViews), the pending set is left
   * untouched in both branches.
   */
  default void layoutChild(View child, int left, int top, int right, int bottom, boolean layoutIsPending) {
    int orientation = getOrientation();
    // Aligned layout needs measured sizes along the cross axis; otherwise the child waits in the pending set.
    if (orientation != 0
        ? (orientation != 1 || getView().getMeasuredWidth() != 0 && child.getMeasuredWidth() != 0)
        : (getView().getMeasuredHeight() != 0 && child.getMeasuredHeight() != 0)) {
      // The item index comes from a view tag. Without the tag there is no item data, so the scope
      // falls back to the binding context and the alignment falls back to the gallery default.
      Number itemIndex = (Integer) child.getTag(R.id.div_gallery_item_index);
      ContextNode itemData;
      if (itemIndex != null) {
        itemData = getItemData(itemIndex.intValue());
      } else {
        itemData = null;
      } 
      Node node;
      NodeBase base;
      if (itemData != null && (node = itemData.node) != null) {
        base = node.getBase();
      } else {
        base = null;
      } 
      BindingScope scope;
      if (itemData == null || (scope = itemData.scope) == null)
        scope = getBindingContext().scope; 
      // The gallery's default alignment is used when the item has no own alignment or its value
      // evaluates to null.
      Animatable2 evaluator = getDiv().defaultAlignment;
      Alignment itemAlignment = Alignment.CENTER;
      Alignment startAlignment = Alignment.START;
      Alignment endAlignment = Alignment.END;
      int offsetX;
      if (orientation == 1) {
        Animatable2 evaluator1;
        if (base != null) {
          evaluator1 = base.getHorizontalAlignment();
        } else {
          evaluator1 = null;
        } 
        Object value;
        Alignment horizontalAlignment;
        if (evaluator1 != null && (value = evaluator1.evaluate(scope)) != null) {
          // Item horizontal alignment ordinals 0 and 3 map to start, 1 to centre, and 2 and 4 to
          // end; anything else reaches the unreachable call.
          switch (((Alignment) value).ordinal()) {
            case 0:
            case 3:
              horizontalAlignment = startAlignment;
              break;
            case 1:
              horizontalAlignment = itemAlignment;
              break;
            case 2:
            case 4:
              horizontalAlignment = endAlignment;
              break;
            default:
              Unreachable.throwUnreachable();
              return;
          } 
        } else {
          horizontalAlignment = (Alignment) evaluator.evaluate(scope);
        } 
        // The free width is the measured width minus the horizontal padding minus the child width.
        // Start uses 0, centre half and end all of it: width 500, padding 20 + 20 and a 200-wide
        // child give 260, and centre shifts by 130.
        offsetX = getView().getMeasuredWidth() - getView().getPaddingLeft() - getView().getPaddingRight() - (right - left);
        switch (horizontalAlignment.ordinal()) {
          case 0:
            offsetX = 0;
            break;
          case 1:
            offsetX /= 2;
            break;
          case 2:
            break;
          default:
            Unreachable.throwUnreachable();
            return;
        } 
      } else {
        offsetX = 0;
      } 
      int offsetY;
      if (orientation == 0) {
        Animatable2 evaluator1;
        if (base != null) {
          evaluator1 = base.getVerticalAlignment();
        } else {
          evaluator1 = null;
        } 
        Object value;
        Alignment verticalAlignment;
        if (evaluator1 != null && (value = evaluator1.evaluate(scope)) != null) {
          // Vertical ordinals 0 and 3 map to start, 1 to centre and 2 to end.
          switch (((VerticalAlignment2) value).ordinal()) {
            case 0:
            case 3:
              verticalAlignment = startAlignment;
              break;
            case 1:
              verticalAlignment = itemAlignment;
              break;
            case 2:
              verticalAlignment = endAlignment;
              break;
            default:
              Unreachable.throwUnreachable();
              return;
          } 
        } else {
          verticalAlignment = (Alignment) evaluator.evaluate(scope);
        } 
        // Same free-space rule as the horizontal case, applied to height and vertical padding.
        offsetY = getView().getMeasuredHeight() - getView().getPaddingTop() - getView().getPaddingBottom() - (bottom - top);
        switch (verticalAlignment.ordinal()) {
          case 0:
            offsetY = 0;
            break;
          case 1:
            offsetY /= 2;
            break;
          case 2:
            break;
          default:
            Unreachable.throwUnreachable();
            return;
        } 
      } else {
        offsetY = 0;
      } 
      // The child is bound only after it has its final shifted bounds; outside a replay it then
      // leaves the pending set.
      layoutChildAt(child, left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
      bindItemTemplate(child, false);
      if (!layoutIsPending)
        getPendingViews().remove(child); 
    } else {
      // Without measured cross-axis sizes, no offset can be computed, so the child is placed as
      // given and, outside a replay, kept for layoutPendingViews.
      layoutChildAt(child, left, top, right, bottom);
      if (!layoutIsPending)
        getPendingViews().add(child); 
    } 
  }
  
  /**
   * Performs the actual placement; layoutChild calls it in both of its branches.
   */
  void layoutChildAt(View child, int left, int top, int right, int bottom);
  
  int getSpacing();
  
  BindingContext getBindingContext();
  
  DivGallery getDiv();
  
  RecyclerView getView();
  
  int getPositionOf(View child);
  
  int getPaddingEnd();
  
  /**
   * Shared between layoutChild, which adds and removes views, and layoutPendingViews, which
   * iterates and then clears them.
   */
  HashSet getPendingViews();
  
  int getCurrentOffset();
  
  void scrollByOffset(int position, int alignment, int offset);
  
  int getScrollPosition();
  
  RecyclerView.LayoutManager getGalleryLayoutManager();
  
  /**
   * May return null; every caller here falls back when it does.
   */
  ContextNode getItemData(int position);
  
  /**
   * 0 means a horizontal main axis, and 1 vertical for cross-axis alignment.
   */
  int getOrientation();
  
  int getAlignment();
  
  void setScrollOffset(int position, int offset);
  
  /**
   * Builds a child MeasureSpec, where 1073741824 is EXACTLY, Integer.MIN_VALUE is AT_MOST and 0 is
   * UNSPECIFIED. Available size is parentSize minus padding, clamped at 0. A non-negative
   * dimension is exact. -1 takes the parent's size and mode, except that a scrolling child under
   * an unspecified parent gets UNSPECIFIED. -2 is AT_MOST maxSize, or UNSPECIFIED when maxSize is
   * Integer.MAX_VALUE. -3 under an AT_MOST or EXACTLY parent is AT_MOST min(size, maxSize), for
   * example parent 400, padding 40 and maxSize 300 give AT_MOST 300; under other parents -3
   * behaves like -2.
   */
  public static int makeChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, int maxSize, boolean canScroll) {
    int size = parentSize - padding;
    if (size < 0)
      size = 0; 
    if (childDimension >= 0 && childDimension <= Integer.MAX_VALUE)
      return View.MeasureSpec.makeMeasureSpec(childDimension, 1073741824); 
    if (childDimension == -1) {
      if (canScroll && parentMode == 0)
        return View.MeasureSpec.makeMeasureSpec(0, 0); 
      return View.MeasureSpec.makeMeasureSpec(size, parentMode);
    } 
    if (childDimension == -2) {
      if (maxSize == Integer.MAX_VALUE)
        return View.MeasureSpec.makeMeasureSpec(0, 0); 
      return View.MeasureSpec.makeMeasureSpec(maxSize, Integer.MIN_VALUE);
    } 
    if (childDimension == -3) {
      if (parentMode != Integer.MIN_VALUE && parentMode != 1073741824) {
        if (maxSize == Integer.MAX_VALUE)
          return View.MeasureSpec.makeMeasureSpec(0, 0); 
        return View.MeasureSpec.makeMeasureSpec(maxSize, Integer.MIN_VALUE);
      } 
      return View.MeasureSpec.makeMeasureSpec(Math.min(size, maxSize), Integer.MIN_VALUE);
    } 
    return View.MeasureSpec.makeMeasureSpec(0, 0);
  }
}
