package unnamed;

/** A fixed size of the UI kit: its unit and value (DefaultValueHolder first/second). */
public final class FixedSizeData extends SizeData {
    public final DefaultValueHolder pair;

    public FixedSizeData(DefaultValueHolder pair) {
        this.pair = pair;
    }

    @Override
    public final Object getValue() {
        return this.pair;
    }
}
