package unnamed;

/** A polygon drawing object (PolygonShape is the drawing-model copy's, without text). */
public final class PolygonShape2 extends ShapeControl {
    public PolygonShape2(long id) {
        super(id);
    }
}
