package unnamed;

/** One border of a border fill: line type (0 none), thickness code (ThicknessNames) and colour. */
public final class BorderLine {
    public int type;
    public int thickness;
    public final ColorValue2 color = new ColorValue2();
}
