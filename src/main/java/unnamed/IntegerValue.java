package unnamed;

/** The UI kit's integer-valued typed value (IntegerValueJson): its expression. */
public final class IntegerValue {
    public final Animatable2 value;

    public IntegerValue(Animatable2 value) {
        this.value = value;
    }
}
