package unnamed;

/** ComponentParser's result for a SimpleItem template: a ShapeState. */
public final class ShapeResult extends DocumentSvgConverterResult {
    public final ShapeState value;

    public ShapeResult(ShapeState value) {
        this.value = value;
    }
}
