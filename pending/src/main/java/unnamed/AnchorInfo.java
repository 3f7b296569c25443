package unnamed;

import android.view.View;

/**
 * Temporary anchor state: position, coordinate and layout direction.
 */
public final class AnchorInfo {
    public OrientationHelper orientation;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    /**
     * A new anchor starts invalid, with position -1 and coordinate Integer.MIN_VALUE.
     */
    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        coordinate = layoutFromEnd
                ? orientation.i()
                : orientation.p();
    }

    public final void assignFromView(int position, View child) {
        // Integer.MIN_VALUE in orientation.a means no earlier total space was recorded, so the
        // change counts as 0.
        int totalSpaceChange = Integer.MIN_VALUE == orientation.a ? 0 : orientation.q() - orientation.a;
        // If the space did not shrink, the child's edge is used directly. For end layout, any
        // growth is added to that edge.
        if (totalSpaceChange >= 0) {
            if (layoutFromEnd) {
                coordinate = orientation.d(child)
                        + (Integer.MIN_VALUE == orientation.a ? 0 : orientation.q() - orientation.a);
            } else {
                coordinate = orientation.g(child);
            }
            this.position = position;
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // Worked example: end 1000, change -100 and child end 950 give a margin of 150. The
            // coordinate becomes 1000 - 150 = 850.
            int previousEndMargin = orientation.i() - totalSpaceChange - orientation.d(child);
            coordinate = orientation.i() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = coordinate - orientation.e(child);
                int layoutStart = orientation.p();
                int startMargin = estimatedChildStart
                        - (Math.min(orientation.g(child) - layoutStart, 0) + layoutStart);
                if (startMargin < 0) {
                    // Shifts the coordinate toward the end, by no more than the old end margin, so
                    // the estimated child start does not fall before the layout start.
                    coordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            int childStart = orientation.g(child);
            int startMargin = childStart - orientation.p();
            coordinate = childStart;
            if (startMargin > 0) {
                int estimatedEnd = orientation.e(child) + childStart;
                int previousEndMargin = orientation.i() - totalSpaceChange - orientation.d(child);
                int endMargin = orientation.i() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    // Mirror of the end case: the shift toward the start is capped by the start
                    // margin.
                    coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        position = -1;
        // Integer.MIN_VALUE marks the coordinate as unset.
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
