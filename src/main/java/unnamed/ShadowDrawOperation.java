package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Draws the shadow of one shape-path step (Material's ShapePath.ShadowCompatOperation). */
public abstract class ShadowDrawOperation {
    /** Scratch matrix each draw sets up before use. */
    public final Matrix renderMatrix = new Matrix();

    public abstract void draw(Matrix shadowMatrix, ShadowPainter painter, int shadowSize, Canvas canvas);
}
