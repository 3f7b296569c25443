/*
 * Records an anchor for laying out children: an item position and a pixel coordinate along the
 * axis of the OrientationHelper, counted from the start or from the end edge. Both assign methods
 * read orientation, so it must be set before either runs; reset never touches it. reset returns
 * the other fields to their unset markers, and the constructor calls it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * Temporary anchor state: position, coordinate and layout direction.
 */
public final class AnchorInfo {
    public OrientationHelper orientation;
    public int position;
    public int coordinate;
    /**
     * When true, coordinate refers to the end edge, so both assign methods measure from
     * getEndAfterPadding and the child's decorated end.
     */
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    /**
     * Puts the anchor on the padded edge that matches layoutFromEnd, without looking at any child.
     */
    public final void assignCoordinateFromPadding() {
        coordinate = layoutFromEnd
                ? orientation.getEndAfterPadding()
                : orientation.getStartAfterPadding();
    }

    /**
     * Anchors at the given child. When the total space change is negative, it shifts the
     * coordinate to keep the child inside the padded area where there is room to do so.
     */
    public final void assignFromView(int position, View child) {
        int totalSpaceChange = orientation.getTotalSpaceChange();
        // A non-negative change takes the plain path: the child's decorated start, or its
        // decorated end plus the change when laying out from the end.
        if (totalSpaceChange >= 0) {
            if (layoutFromEnd) {
                coordinate = orientation.getDecoratedEnd(child)
                        + (orientation.getTotalSpaceChange());
            } else {
                coordinate = orientation.getDecoratedStart(child);
            }
            this.position = position;
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // Example: end after padding 1000, change -100 and decorated end 950 give
            // previousEndMargin 1000 + 100 - 950 = 150, so coordinate becomes 850.
            int previousEndMargin = orientation.getEndAfterPadding() - totalSpaceChange - orientation.getDecoratedEnd(child);
            coordinate = orientation.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = coordinate - orientation.getDecoratedMeasurement(child);
                int layoutStart = orientation.getStartAfterPadding();
                int startMargin = estimatedChildStart
                        - (Math.min(orientation.getDecoratedStart(child) - layoutStart, 0) + layoutStart);
                // Continuing the example with measurement 900, start after padding 0 and decorated
                // start 50: the estimated start is -50 and startMargin is -50, so coordinate moves
                // by min(150, 50) = 50 to 900.
                if (startMargin < 0) {
                    coordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            int childStart = orientation.getDecoratedStart(child);
            int startMargin = childStart - orientation.getStartAfterPadding();
            coordinate = childStart;
            if (startMargin > 0) {
                int estimatedEnd = orientation.getDecoratedMeasurement(child) + childStart;
                int previousEndMargin = orientation.getEndAfterPadding() - totalSpaceChange - orientation.getDecoratedEnd(child);
                // Example: start after padding 0, child start 100, measurement 950, end after
                // padding 1000, change -100 and decorated end 1050 give startMargin 100,
                // estimatedEnd 1050, previousEndMargin 50 and endMargin -50, so coordinate drops
                // by min(100, 50) = 50 to 50.
                int endMargin = orientation.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        // Position -1 and coordinate Integer.MIN_VALUE act as unset markers until an assign method
        // runs.
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition=" + position
                + ", mCoordinate=" + coordinate
                + ", mLayoutFromEnd=" + layoutFromEnd
                + ", mValid=" + valid
                + '}';
    }

}
