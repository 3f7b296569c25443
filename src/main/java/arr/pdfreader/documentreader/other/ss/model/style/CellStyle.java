package arr.pdfreader.documentreader.other.ss.model.style;

/** A cell style of the workbook, by index; it points at a font of the workbook. */
public class CellStyle {
    private short index;
    private short fontIndex;

    public short getIndex() {
        return index;
    }

    public void setIndex(short index) {
        this.index = index;
    }

    public short getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(short fontIndex) {
        this.fontIndex = fontIndex;
    }
}
