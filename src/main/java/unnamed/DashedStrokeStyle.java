package unnamed;

/** The dashed kind of the UI kit's stroke style (beside PayloadConfig, the solid one). */
public final class DashedStrokeStyle extends StyleValue {
    public final DashedStrokeValue value;

    public DashedStrokeStyle(DashedStrokeValue value) {
        this.value = value;
    }
}
