package unnamed;

/** The fill of a border fill: its type bits (bit 0: a pattern fill follows) and the pattern. */
public final class FillInfo {
    public final BitFlags type = new BitFlags();
    public PatternFill pattern;
}
