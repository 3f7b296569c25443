package unnamed;

import org.opencv.core.Point;

import java.util.Comparator;

/** Orders points by their angle around a centre, so the corners of a quad come out as a ring. */
public final class CenterComparator implements Comparator {
    public final double cy;
    public final double cx;

    public CenterComparator(double cy, double cx) {
        this.cy = cy;
        this.cx = cx;
    }

    @Override
    public final int compare(Object first, Object second) {
        Point p = (Point) first;
        Point q = (Point) second;
        return Double.compare(Math.atan2(p.y - cy, p.x - cx), Math.atan2(q.y - cy, q.x - cx));
    }
}
