package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

/** The shadow of one corner or edge of a shape (Material's ShapePath shadow operation): its path steps' shadows, drawn under a fixed transform. */
public final class TransformedShadowOperation extends ShadowDrawOperation {
    public final ArrayList operations;
    public final Matrix transform;

    public TransformedShadowOperation(ArrayList operations, Matrix transform) {
        this.operations = operations;
        this.transform = transform;
    }

    @Override
    public void draw(Matrix shadowMatrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
        for (Object operation : this.operations) {
            ((ShadowDrawOperation) operation).draw(this.transform, painter, shadowSize, canvas);
        }
    }
}
