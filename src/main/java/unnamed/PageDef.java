package unnamed;

/** A page definition: paper size and margins (HWP units), properties (bit 0 landscape). */
public final class PageDef {
    public long width;
    public long height;
    public long leftMargin;
    public long rightMargin;
    public long topMargin;
    public long bottomMargin;
    public long headerMargin;
    public long footerMargin;
    public final BitFlags properties = new BitFlags();
}
