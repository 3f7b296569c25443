package unnamed;

/** A size-with-unit value of the UI kit (UnitValueParser): unit and value expressions. */
public final class UnitValue {
    public final Animatable2 unit;
    public final Animatable2 value;

    public UnitValue(Animatable2 unit, Animatable2 value) {
        this.unit = unit;
        this.value = value;
    }
}
