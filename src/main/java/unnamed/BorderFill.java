package unnamed;

/**
 * An HWP border fill: the four side borders, the diagonal and the fill.
 */
public final class BorderFill {
    public final Border leftBorder = new Border();
    public final Border rightBorder = new Border();
    public final Border topBorder = new Border();
    public final Border bottomBorder = new Border();
    public final Border diagonalBorder = new Border();
    public final Fill fillInfo = new Fill();

    /** One border line: type, thickness and colour (0x00BBGGRR). */
    public static final class Border {
        public short type;
        public short thickness;
        public long color;
    }

    /** The fill: its type bits (1 pattern, 2 image, 4 gradation) and the parts that apply. */
    public static final class Fill {
        public long type;
        public long backColor;
        public long patternColor;
        public int patternType;
        public short gradationType;
        public long[] gradationColors;
        public int imageBinId;
    }
}
