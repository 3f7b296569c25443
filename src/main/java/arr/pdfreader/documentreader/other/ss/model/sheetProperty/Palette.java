package arr.pdfreader.documentreader.other.ss.model.sheetProperty;

import org.apache.poi.hssf.record.PaletteRecord;

/**
 * The spreadsheet's default colour palette (indices 8 to 63), as POI's palette record holds it;
 * readers copy it into the workbook.
 */
public class Palette {
    private PaletteRecord record = new PaletteRecord();

    /** The red, green and blue bytes of the colour under index, or null outside the palette. */
    public byte[] getColor(int index) {
        return record == null ? null : record.getColor((short) index);
    }

    public void dispose() {
        record = null;
    }
}
