package unnamed;

/** A rectangle drawing object. */
public final class RectShape extends ShapeControl {
    public RectShape(long id) {
        super(id);
    }
}
