package unnamed;

import java.util.ArrayList;

/** An HWP paragraph: its header, text (HwpChar entries), char shape positions and controls in text order. */
public final class HwpParagraph {
    public static final HwpParagraph[] EMPTY = new HwpParagraph[0];

    public final Header header = new Header();
    public EntryTable text;
    public RecordList charShapes;
    public final ArrayList controls = new ArrayList();

    /** The paragraph header record's ids. */
    public static final class Header {
        public int paraShapeId;
        public int styleId;
    }
}
