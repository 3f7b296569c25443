package unnamed;

/** A wrap-content size of the UI kit, with its optional limits. */
public final class WrapContentSizeData extends SizeData {
    public final WrapContentSpec range;

    public WrapContentSizeData(WrapContentSpec range) {
        this.range = range;
    }

    @Override
    public final Object getValue() {
        return this.range;
    }
}
