/*
 * Appends a straight line to (x, y), given in untransformed coordinates, onto a path that is
 * already transformed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** A straight line to (x, y) (Material's ShapePath.PathLineOperation). */
public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void draw(Matrix transform, Path path) {
        // invert writes the inverse into this scratch matrix; the path is mapped back, extended
        // with lineTo, then transformed again.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
