package arr.pdfreader.documentreader.other.ss.model.baseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import arr.pdfreader.documentreader.other.simpletext.font.Font;
import arr.pdfreader.documentreader.other.ss.model.style.CellStyle;

/**
 * A spreadsheet document: its sheets by index, the shared strings text cells point into, and the
 * fonts, cell styles and palette colours by index.
 */
public class Workbook {
    private final boolean before07;
    private final TreeMap<Integer, Sheet> sheets = new TreeMap<>();
    private final List<String> sharedStrings = new ArrayList<>();
    private final Map<Integer, Font> fonts = new HashMap<>();
    private final Map<Integer, CellStyle> cellStyles = new HashMap<>();
    private final Map<Integer, Integer> colors = new HashMap<>();

    /** before07: the 97-2003 limits (65536 rows, 256 columns) apply instead of the 2007 ones. */
    public Workbook(boolean before07) {
        this.before07 = before07;
    }

    public boolean isBefore07Version() {
        return before07;
    }

    public int getMaxRow() {
        return before07 ? 65536 : 1048576;
    }

    public int getMaxColumn() {
        return before07 ? 256 : 16384;
    }

    public void addSheet(int index, Sheet sheet) {
        sheets.put(index, sheet);
    }

    public Sheet getSheet(int index) {
        return sheets.get(index);
    }

    public int getSheetCount() {
        return sheets.size();
    }

    /** The sheets in index order. */
    public List<Sheet> getSheets() {
        return new ArrayList<>(sheets.values());
    }

    /** Adds a string and returns its index. */
    public int addSharedString(String value) {
        sharedStrings.add(value);
        return sharedStrings.size() - 1;
    }

    public String getSharedString(int index) {
        return index >= 0 && index < sharedStrings.size() ? sharedStrings.get(index) : "";
    }

    public void addFont(int index, Font font) {
        fonts.put(index, font);
    }

    public Font getFont(int index) {
        return fonts.get(index);
    }

    public void addCellStyle(int index, CellStyle style) {
        cellStyles.put(index, style);
    }

    public CellStyle getCellStyle(int index) {
        return cellStyles.get(index);
    }

    /** A palette colour (ARGB) under its index. */
    public void addColor(int index, int argb) {
        colors.put(index, argb);
    }

    /** Adds an ARGB colour after the palette's and returns its index (the index it already has, if any). */
    public int addColor(int argb) {
        for (Map.Entry<Integer, Integer> entry : colors.entrySet()) {
            if (entry.getValue() == argb) {
                return entry.getKey();
            }
        }
        int index = colors.isEmpty() ? 64 : Math.max(64, java.util.Collections.max(colors.keySet()) + 1);
        colors.put(index, argb);
        return index;
    }

    /** Dates count from 1904 instead of 1900 (old Mac files); none of the readers sets it. */
    public boolean isUsing1904DateWindowing() {
        return false;
    }

    public int getColor(int index) {
        Integer argb = colors.get(index);
        return argb == null ? 0xFF000000 : argb;
    }
}
