package unnamed;

/** A fixed pivot's offset: its unit and its optional value, each an expression. */
public final class FixedPivotData {
    public final Animatable2 unit;
    public final Animatable2 value;

    public FixedPivotData(Animatable2 unit, Animatable2 value) {
        this.unit = unit;
        this.value = value;
    }
}
