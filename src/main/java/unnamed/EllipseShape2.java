package unnamed;

/** An ellipse drawing object (EllipseShape is the drawing-model copy's, without text). */
public final class EllipseShape2 extends ShapeControl {
    public EllipseShape2(long id) {
        super(id);
    }
}
