/*
 * Supplies axis-specific RecyclerView layout measurements for the wrapped LayoutManager. The
 * measuring methods switch on one mode byte. Case 0 reads horizontal values in most methods and
 * any other value reads the vertical counterparts, while getDecoratedMeasurement and
 * getEndAfterPadding read the opposite axis. Results combine decorated bounds with the child's
 * LayoutParams margins, the manager's size and padding, or a transformed bounding box written into
 * the shared tmpRect.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

public final class OrientationHelperAdapter extends OrientationHelper {

    /**
     * 0 picks the horizontal value in most methods; any other value picks the vertical one.
     */
    public final byte mode;

    public OrientationHelperAdapter(LayoutManager layoutManager, byte mode) {
        super(layoutManager);
        this.mode = mode;
    }

    /**
     * Returns the child's decorated far edge plus the margin on that side: right + rightMargin in
     * mode 0, bottom + bottomMargin otherwise. For example, a decorated right of 300 with margin 8
     * gives 308.
     */
    @Override
    public final int getDecoratedStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getDecoratedBottom(view) + params.bottomMargin;
            case 0:
                return ((LayoutManager) this.mLayoutManager).getDecoratedRight(view) + params.rightMargin;
        }
    }

    /**
     * Returns the decorated measured size plus both margins: width plus left and right margins in
     * mode 0. For example, 200 wide with margins 8 and 8 gives 216.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            case 0:
                return ((LayoutManager) this.mLayoutManager).getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
        }
    }

    /**
     * Computes the same sum as getDecoratedEnd on the other axis. Mode 0 gives height plus top and
     * bottom margins, and other modes give width plus side margins.
     */
    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            case 0:
                return ((LayoutManager) this.mLayoutManager).getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
        }
    }

    /**
     * Returns the decorated near edge minus its margin: left − leftMargin in mode 0, top −
     * topMargin otherwise. For example, a left of 50 with margin 8 gives 42.
     */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getDecoratedTop(view) - params.topMargin;
            case 0:
                return ((LayoutManager) this.mLayoutManager).getDecoratedLeft(view) - params.leftMargin;
        }
    }

    /**
     * Returns the manager's full width or height, padding included.
     */
    @Override
    public final int getTotalSpace() {
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getHeight();
            case 0:
                return ((LayoutManager) this.mLayoutManager).getWidth();
        }
    }

    /**
     * Returns where the far-side padding begins: width minus right padding in mode 0.
     */
    @Override
    public final int getEndPadding() {
        switch (this.mode) {
            default:
                LayoutManager verticalManager = (LayoutManager) this.mLayoutManager;
                // Height minus the bottom padding; for example, 1000 and 40 give 960.
                return verticalManager.getHeight() - verticalManager.getPaddingBottom();
            case 0:
                LayoutManager horizontalManager = (LayoutManager) this.mLayoutManager;
                return horizontalManager.getWidth() - horizontalManager.getPaddingRight();
        }
    }

    /**
     * Returns only the far-side padding: right in mode 0, bottom otherwise.
     */
    @Override
    public final int getEnd() {
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getPaddingBottom();
            case 0:
                return ((LayoutManager) this.mLayoutManager).getPaddingRight();
        }
    }

    /**
     * Returns a MeasureSpec mode rather than a pixel value: the width mode in mode 0, the height
     * mode otherwise.
     */
    @Override
    public final int getStartAfterPadding() {
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getHeightMode();
            case 0:
                return ((LayoutManager) this.mLayoutManager).getWidthMode();
        }
    }

    /**
     * Returns the measure-spec mode of the other axis: height mode in mode 0, width mode
     * otherwise.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getWidthMode();
            case 0:
                return ((LayoutManager) this.mLayoutManager).getHeightMode();
        }
    }

    /**
     * Returns the near-side padding: left in mode 0, top otherwise.
     */
    @Override
    public final int getMode() {
        switch (this.mode) {
            default:
                return ((LayoutManager) this.mLayoutManager).getPaddingTop();
            case 0:
                return ((LayoutManager) this.mLayoutManager).getPaddingLeft();
        }
    }

    /**
     * Returns the space inside both paddings. For example, a width of 1080 with paddings 24 and 24
     * gives 1032.
     */
    @Override
    public final int getModeOther() {
        switch (this.mode) {
            default:
                LayoutManager verticalManager = (LayoutManager) this.mLayoutManager;
                return verticalManager.getHeight() - verticalManager.getPaddingTop() - verticalManager.getPaddingBottom();
            case 0:
                LayoutManager horizontalManager = (LayoutManager) this.mLayoutManager;
                return horizontalManager.getWidth() - horizontalManager.getPaddingLeft() - horizontalManager.getPaddingRight();
        }
    }

    /**
     * Returns the far edge of the child's bounding box after its transform, with decoration insets
     * included because of the true argument: right in mode 0, bottom otherwise.
     */
    @Override
    public final int getDecoratedMeasurementStart(View child) {
        switch (this.mode) {
            default:
                ((LayoutManager) this.mLayoutManager).getTransformedBoundingBox(child, true, (Rect) this.tmpRect);
                // tmpRect is shared scratch that each call overwrites, so its field must be read
                // right after getTransformedBoundingBox fills it.
                return ((Rect) this.tmpRect).bottom;
            case 0:
                ((LayoutManager) this.mLayoutManager).getTransformedBoundingBox(child, true, (Rect) this.tmpRect);
                return ((Rect) this.tmpRect).right;
        }
    }

    /**
     * Returns the near edge of the same transformed, decorated box: left in mode 0, top otherwise.
     */
    @Override
    public final int getDecoratedMeasurementEnd(View child) {
        switch (this.mode) {
            default:
                ((LayoutManager) this.mLayoutManager).getTransformedBoundingBox(child, true, (Rect) this.tmpRect);
                return ((Rect) this.tmpRect).top;
            case 0:
                ((LayoutManager) this.mLayoutManager).getTransformedBoundingBox(child, true, (Rect) this.tmpRect);
                return ((Rect) this.tmpRect).left;
        }
    }

    @Override
    public final Float getItemValue(int i) {
        // Belongs to the item-margins role R8 merged into OrientationHelper; this helper never
        // had it, so a call fails as it did on the merged class (abstract there).
        throw new AbstractMethodError("getItemValue");
    }

    /**
     * Shifts the attached children by amount pixels, horizontally in mode 0 and vertically
     * otherwise.
     */
    @Override
    public final void offsetChildren(int amount) {
        switch (this.mode) {
            default:
                ((LayoutManager) this.mLayoutManager).offsetChildrenVertical(amount);
                return;
            case 0:
                ((LayoutManager) this.mLayoutManager).offsetChildrenHorizontal(amount);
        }
    }
}
