package unnamed;

/** A character shape: face ids per language, base size (1/100 pt), property bits and text colour. */
public final class CharShapeRecord {
    public final IdArray faceIds = new IdArray();
    public int baseSize;
    public final BitFlags properties = new BitFlags();
    public final ColorValue2 textColor = new ColorValue2();
}
