package unnamed;

/** One drawn segment of a progress indicator: its span (fractions of the track), colour and gap. */
public class ActiveIndicator {
    public float startFraction;
    public float endFraction;
    public int color;
    public int gapSize;
}
