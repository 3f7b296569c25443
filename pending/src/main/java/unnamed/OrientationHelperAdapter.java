package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.e;

/**
 * Picks one of two sets of layout manager values by mode: 0 takes one set and any other value
 * takes the other, in every method below.
 */
public final class OrientationHelperAdapter extends OrientationHelper {

    public final byte mode;

    public OrientationHelperAdapter(e layoutManager, byte mode) {
        super(layoutManager);
        this.mode = mode;
    }

    @Override
    public final int getDecoratedStart(View view) {
        // Every child must carry WrapLayoutParams, or this cast throws ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                // Adds one margin to the layout manager's value for the chosen axis.
                return e.U(view) + params.bottomMargin;
            case 0:
                return e.Z(view) + params.rightMargin;
        }
    }

    @Override
    public final int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                // Both margins on the axis count, so a child with 8 and 12 adds 20.
                return e.X(view) + params.topMargin + params.bottomMargin;
            case 0:
                return e.Y(view) + params.leftMargin + params.rightMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                return e.Y(view) + params.leftMargin + params.rightMargin;
            case 0:
                return e.X(view) + params.topMargin + params.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        switch (this.mode) {
            default:
                // Subtracts a margin instead of adding one.
                return e.a0(view) - params.topMargin;
            case 0:
                return e.W(view) - params.leftMargin;
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.mode) {
            default:
                return ((e) this.layoutManager).o;
            case 0:
                return ((e) this.layoutManager).n;
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.mode) {
            default:
                e verticalManager = (e) this.layoutManager;
                // Total space minus the d0 value; for example, 1000 and 40 give 960.
                return verticalManager.o - verticalManager.d0();
            case 0:
                e horizontalManager = (e) this.layoutManager;
                return horizontalManager.n - horizontalManager.f0();
        }
    }

    @Override
    public final int getEnd() {
        switch (this.mode) {
            default:
                return ((e) this.layoutManager).d0();
            case 0:
                return ((e) this.layoutManager).f0();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.mode) {
            default:
                return ((e) this.layoutManager).m;
            case 0:
                return ((e) this.layoutManager).l;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.mode) {
            default:
                return ((e) this.layoutManager).l;
            case 0:
                return ((e) this.layoutManager).m;
        }
    }

    @Override
    public final int getMode() {
        switch (this.mode) {
            default:
                return ((e) this.layoutManager).g0();
            case 0:
                return ((e) this.layoutManager).e0();
        }
    }

    @Override
    public final int getModeOther() {
        switch (this.mode) {
            default:
                e verticalManager = (e) this.layoutManager;
                // Both inset values come off the total; for example, 1000 - 40 - 40 = 920.
                return verticalManager.o - verticalManager.g0() - verticalManager.d0();
            case 0:
                e horizontalManager = (e) this.layoutManager;
                return horizontalManager.n - horizontalManager.e0() - horizontalManager.f0();
        }
    }

    @Override
    public final int getDecoratedMeasurementStart(View child) {
        switch (this.mode) {
            default:
                ((e) this.layoutManager).k0((Rect) this.tmpRect, child);
                // tmpRect is shared scratch that each call overwrites, so its field must be read
                // right after k0 fills it.
                return ((Rect) this.tmpRect).bottom;
            case 0:
                ((e) this.layoutManager).k0((Rect) this.tmpRect, child);
                return ((Rect) this.tmpRect).right;
        }
    }

    @Override
    public final int getDecoratedMeasurementEnd(View child) {
        switch (this.mode) {
            default:
                ((e) this.layoutManager).k0((Rect) this.tmpRect, child);
                return ((Rect) this.tmpRect).top;
            case 0:
                ((e) this.layoutManager).k0((Rect) this.tmpRect, child);
                return ((Rect) this.tmpRect).left;
        }
    }

    @Override
    public final void offsetChildren(int amount) {
        switch (this.mode) {
            default:
                ((e) this.layoutManager).q0(amount);
                return;
            case 0:
                ((e) this.layoutManager).p0(amount);
        }
    }
}
