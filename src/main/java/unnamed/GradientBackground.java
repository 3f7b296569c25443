package unnamed;

/** The "gradient" background template (FillJsonAdapter). */
public final class GradientBackground extends Background {
    public final Gradient value;

    public GradientBackground(Gradient value) {
        this.value = value;
    }
}
