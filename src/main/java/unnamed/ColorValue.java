package unnamed;

/** The UI kit's colour-valued typed value (ColorValueSerializer): its expression. */
public final class ColorValue {
    public final Animatable2 value;

    public ColorValue(Animatable2 value) {
        this.value = value;
    }
}
