package unnamed;

/** ComponentParser's result for an ItemWrapper template: a WrapperState. */
public final class WrapperResult extends DocumentSvgConverterResult {
    public final WrapperState value;

    public WrapperResult(WrapperState value) {
        this.value = value;
    }
}
