package unnamed;

/** The UI kit's fixed count: an expression for the number (of plays, of repeats). */
public final class FixedDelay {
    public final Animatable2 count;

    public FixedDelay(Animatable2 count) {
        this.count = count;
    }
}
