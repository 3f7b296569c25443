/*
 * Appends an elliptical arc to a path, set in the untransformed space of the shape. The oval
 * bounds are fixed at construction, while the start and sweep angles can be set afterwards.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** An arc inside the given oval bounds, from startAngle over sweepAngle degrees (Material's ShapePath.PathArcOperation). */
public final class ArcOperation extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void draw(Matrix transform, Path path) {
        // The path is moved back by the inverse of transform, so the arc is added in untransformed
        // coordinates, then moved forward again. this.matrix is overwritten as scratch space.
        // Passing false to arcTo joins the arc to the path's last point with a line instead of
        // starting a new contour.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
