package arr.pdfreader.documentreader.other.pg.model;

import java.util.ArrayList;
import java.util.List;

import arr.pdfreader.documentreader.other.common.shape.IShape;

/** One slide: its shapes in drawing order; find walks them by index. */
public class PGSlide {
    private final List<IShape> shapes = new ArrayList<>();

    public void appendShapes(IShape shape) {
        shapes.add(shape);
    }

    public int getShapeCountForFind() {
        return shapes.size();
    }

    public IShape getShapeForFind(int index) {
        return index >= 0 && index < shapes.size() ? shapes.get(index) : null;
    }
}
