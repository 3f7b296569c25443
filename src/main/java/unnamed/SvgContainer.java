package unnamed;

import android.graphics.Matrix;

/**
 * A conditional SVG container that carries a transform (AndroidSVG's Group base), as
 * MatrixGroupElement extends it: its element name is asked as getName, its transform set as setMatrix.
 */
public abstract class SvgContainer extends SvgGroupNode {
    public abstract String getName();

    public abstract void setMatrix(Matrix matrix);

    @Override
    public String getElementName() {
        return getName();
    }

    /** Drawable2's form of setMatrix. */
    public void setTransform(Matrix matrix) {
        setMatrix(matrix);
    }
}
