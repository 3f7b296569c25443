package unnamed;

/** A style as PageLabelResolver reads it: its paragraph shape id. */
public final class LabelRange {
    public int objectNumber;
}
