/*
 * Path shape made of an initial point, a closed flag and a list of curves. The curves field is
 * final, but the list contents and the other two fields can change.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    public ShapeData(PointF initialPoint, boolean closed, List pointKeyframes) {

        this.initialPoint = initialPoint;
        this.closed = closed;
        // The curves are copied into a new list, so later changes to the passed list do not reach
        // this shape.
        this.curves = new ArrayList<>(pointKeyframes);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + closed +'}';
    }

}
