/*
 * SVG container element that reports its name as "group" and keeps the last matrix set on it;
 * matrix is null until setMatrix runs.
 */
package unnamed;

import android.graphics.Matrix;

public class MatrixGroupElement extends SvgContainer implements Drawable2 {

    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getName() {
        return "group";
    }
}
