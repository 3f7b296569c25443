package unnamed;

import android.graphics.Matrix;

/** A drawable SVG shape element (AndroidSVG's GraphicsElement): its transform. */
public abstract class PropertyFilter extends SvgNodeBase {
    public Matrix matrix;
}
