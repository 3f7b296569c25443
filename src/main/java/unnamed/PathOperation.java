package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape path (Material's ShapePath.PathOperation), drawn into a path through a transform. */
public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix transform, Path path);
}
