package unnamed;

/** A pattern fill: the background colour the reader takes for table cells. */
public final class PatternFill {
    public final ColorValue2 backColor = new ColorValue2();
}
