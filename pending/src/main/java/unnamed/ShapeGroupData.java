package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a named list of shapes and a hidden flag. create builds a ShapeContentNode from this data.
 */
public final class ShapeGroupData implements ShapeContentProvider {

    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroupData(List shapes, String name, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final ContentNode create(DrawingContext drawingContext, ShapeNode shapeNode, ShapeBuilder shapeBuilderBase) {
        return new ShapeContentNode(drawingContext, shapeBuilderBase, this, shapeNode);
    }

    @Override
    public final String toString() {
        // shapes must be non-null. It is copied to an array only for printing.
        return "ShapeGroup{name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + "}";
    }
}
