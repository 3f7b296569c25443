package unnamed;

import android.graphics.Matrix;

/** An SVG element that carries a transform (AndroidSVG's HasTransform), as ImageElement and MatrixGroupElement take it. */
public interface Drawable2 {
    void setTransform(Matrix matrix);
}
