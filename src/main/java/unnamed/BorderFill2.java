package unnamed;

/**
 * An HWP border fill as HwpReader reads it: the four side borders and the fill. BorderFill is the
 * same record as the document-model copy under ListHolder names it.
 */
public final class BorderFill2 {
    public BorderLine leftBorder;
    public BorderLine rightBorder;
    public BorderLine topBorder;
    public BorderLine bottomBorder;
    public FillInfo fill;
}
