/*
 * Builds a Workbook model from the content.xml entry of an OpenDocument spreadsheet zip by
 * streaming it through a SAX handler. getModel first registers palette colors and a default font
 * and style, and rejects packages whose manifest mentions encryption data. The inner Handler then
 * reacts to elements as they open and close: cell values are buffered per row as CellData, each
 * finished row becomes Row and Cell objects, and merges and column widths are applied when the
 * table ends. The reader fields cellCount, sheetCount and the interned map are shared between
 * getModel and the handler. If parsing fails after something was committed, the open sheet is
 * closed and the partial workbook is returned.
 */
package arr.pdfreader.documentreader.other.fc.xls;

import arr.pdfreader.documentreader.other.simpletext.font.Font;
import arr.pdfreader.documentreader.other.ss.model.CellRangeAddress;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Cell;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Row;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Workbook;
import arr.pdfreader.documentreader.other.ss.model.sheetProperty.ColumnInfo;
import arr.pdfreader.documentreader.other.ss.model.sheetProperty.Palette;
import arr.pdfreader.documentreader.other.ss.model.style.CellStyle;
import arr.pdfreader.documentreader.other.ss.util.ColorUtil;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.control.Word;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import lombok.SneakyThrows;

/**
 * Reads OpenDocument Spreadsheet (.ods) using the widely supported flat subset:
 * tables, rows, cells (number/string values), and repeat attributes.
 *
 * Memory model:
 *  - Streams SAX parsing of content.xml; never builds a DOM.
 *  - Interns shared strings up to {@link #INTERN_LIMIT}; the rest are appended
 *    directly.
 *  - Repeated empty cells are not expanded; only cells that have values are kept.
 *  - {@link #MAX_REPEAT_FILLED} caps how many times we materialize a *filled*
 *    cell when repeat is huge (e.g. table:number-columns-repeated = 100000).
 *  - After {@link #MAX_COLUMNS} columns we ignore further columns; after
 *    {@link #MAX_CELLS} total filled cells the rest of the file is ignored.
 *  - Column widths come from style:column-width when present, otherwise they
 *    are estimated from the text of early rows.
 */
public class ODSReader extends SSReader {

    // ---- budgets & defaults --------------------------------------------------------
    private static final int COLUMN_PADDING_CHARS = 2;
    /**
     * Upper bound on a column's estimated width in characters, padding included, so one long text
     * cell cannot produce a very wide column.
     */
    private static final int MAX_COLUMN_CHARS = 40;
    /**
     * Only rows whose index is below this value are passed to measure, so width estimation costs
     * nothing after the first 300 rows.
     */
    private static final int WIDTH_SAMPLE_ROWS = 300;
    /**
     * Also caps how many copies of a non-empty row are emitted when a row has
     * number-rows-repeated.
     */
    private static final int MAX_REPEAT_FILLED = 1000; // see javadoc above
    private static final int MAX_COLUMNS = 1024;       // 1k
    /**
     * Checked after each emitted row and at each table end; once it is reached the handler sets
     * full and ignores the rest of the stream.
     */
    private static final int MAX_CELLS = 100_000;      // total filled cells across the file
    /**
     * Once the map holds this many entries, new strings still get a shared-string index but are
     * not remembered, so later copies of them are added again.
     */
    private static final int INTERN_LIMIT = 20_000;    // shared-string dedupe up to this size

    /**
     * Index of the font 0 and style 0 pair that initDefaultStyle registers; every emitted row and
     * cell uses it.
     */
    private static final int STYLE_DEFAULT = 0;

    /**
     * Maps cell text to its index in the workbook's shared-string table.
     */
    private final Map<String, Integer> interned = new HashMap<>();

    private Workbook book;
    private String filePath;
    /**
     * Cells emitted so far across all sheets; together with sheetCount it decides whether a failed
     * parse is rethrown.
     */
    private int cellCount;
    /**
     * Number of sheets added so far, which is also the index newSheet gives the next sheet.
     */
    private int sheetCount;

    /**
     * Stores only the control and path; the file is not opened until getModel runs.
     */
    public ODSReader(IControl control, String path) {
        this.control = control;
        this.filePath = path;
    }

    @Override
    public void dispose() {
        super.dispose();
        filePath = null;
        book     = null;
        interned.clear();
    }

    @Override
    @SneakyThrows
    public Object getModel() {
        // The palette and default style are set up before parsing because emitRow and applyMerge
        // refer to style index 0.
        book = new Workbook(false);
        initPaletteColors();
        initDefaultStyle();

        try (ZipFile zip = new ZipFile(filePath)) {
            // @SneakyThrows lets this checked Exception leave getModel without a throws clause.
            if (isEncrypted(zip)) throw new Exception("Cannot process encrypted office file");
            ZipEntry content = zip.getEntry("content.xml");
            if (content == null) throw new Exception("Format error: no content.xml");
            Handler handler = new Handler();
            try (InputStream in = zip.getInputStream(content)) {
                // Runs the whole SAX pass; the handler adds sheets to book as tables close.
                parse(in, handler);
            } catch (OutOfMemoryError | Exception e) {
                Word.log("ReaderActivityLogs: ODSReader: parse stopped early: " + e);
                // Keep whatever was already committed; if nothing was, rethrow
                if (cellCount == 0 && sheetCount == 0) {
                    // When nothing was committed, an Exception is rethrown as it is and an
                    // OutOfMemoryError is wrapped in a new Exception carrying its text.
                    throw (e instanceof Exception) ? (Exception) e : new Exception(String.valueOf(e));
                }
                // Closes the table that was open when parsing stopped, so its merges and widths
                // are still applied; this does nothing if no table was open.
                handler.finishSheet();
            }
        }

        // Guarantee at least one sheet
        if (sheetCount == 0) {
            // Content without any table:table element still yields one empty sheet named Sheet1,
            // marked as finished.
            Sheet sheet = newSheet("Sheet1");
            sheet.setState(Sheet.STATE_READ_FINISHED);
        }
        Word.log("ReaderActivityLogs: ODSReader: sheets=" + sheetCount + " cells=" + cellCount);
        return book;
    }

    @Override
    public boolean searchContent(File file, String key) {
        // Reports no match for every file and key; the file is not examined.
        return false;
    }

    private void initPaletteColors() {
        Palette paletteObj = new Palette();
        byte[] rgb;
        int index = 8;
        // Copies palette entries starting at index 8 and stops at the first index for which
        // getColor returns null; 8 is also the color index given to the default font.
        while ((rgb = paletteObj.getColor(index)) != null) {
            book.addColor(index++, ColorUtil.rgb(rgb[0], rgb[1], rgb[2]));
        }
        paletteObj.dispose();
    }

    private void initDefaultStyle() {
        Font f0 = new Font();
        f0.setIndex(0);
        f0.setName("Arial");
        f0.setFontSize(10);
        f0.setColorIndex(8);
        book.addFont(0, f0);
        CellStyle style0 = new CellStyle();
        style0.setIndex((short) 0);
        style0.setFontIndex((short) 0);
        book.addCellStyle(0, style0);
    }

    /**
     * Checks whether the manifest advertises encryption data; such files are
     * rejected explicitly to avoid producing garbage.
     */
    public static boolean isEncrypted(ZipFile zip) {
        ZipEntry manifest = zip.getEntry("META-INF/manifest.xml");
        // A package without a manifest is treated as unencrypted.
        if (manifest == null) return false;
        try (InputStream in = zip.getInputStream(manifest)) {
            // Read at most the first 64 KB to check the marker.
            byte[] buf = new byte[65536];
            int off = 0;
            // read may return fewer bytes than requested, so the loop keeps filling until the
            // buffer is full or the stream ends; a marker past the first 64 KB is not seen.
            while (off < buf.length) {
                int r = in.read(buf, off, buf.length - off);
                if (r <= 0) break;
                off += r;
            }
            String head = new String(buf, 0, off, "UTF-8");
            return head.contains("encryption-data");
        } catch (Exception e) {
            // Any read or decode error counts as not encrypted, so parsing goes ahead.
            return false;
        }
    }

    private Sheet newSheet(String name) {
        Sheet sheet = new Sheet();
        sheet.setWorkbook(book);
        // A missing or empty table:name falls back to Sheet plus the one-based position, so an
        // unnamed third sheet becomes Sheet3.
        sheet.setSheetName(name == null || name.isEmpty() ? "Sheet" + (sheetCount + 1) : name);
        sheet.setSheetType((short) 0);
        // Post-increment stores the sheet at the old count, so sheet indexes run 0, 1, 2 in
        // document order.
        book.addSheet(sheetCount++, sheet);
        return sheet;
    }

    /**
     * For example, the first "abc" is added to the workbook and returns its new index, say 5; a
     * later "abc" returns 5 from the map without adding it again.
     */
    private int sharedString(String value) {
        Integer existing = interned.get(value);
        if (existing != null) return existing;
        int idx = book.addSharedString(value);
        if (interned.size() < INTERN_LIMIT) interned.put(value, idx);
        return idx;
    }

    private void parse(InputStream in, Handler handler) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // With namespace awareness off, names arrive as raw qualified strings such as
        // table:table-cell, which is what the handler's switch and getValue calls match on.
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        // External entities always resolve to empty input
        reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        reader.setContentHandler(handler);
        reader.parse(new InputSource(in));
    }

    /** Value + position captured while parsing a table:table-cell. */
    public static final class CellData {
        /**
         * Absolute zero-based column after earlier cells' repeats have been counted.
         */
        int column;
        /**
         * The cell's visible text, or its office:value when it shows no text.
         */
        String text;
        boolean numeric;
        double number;

        private CellData() {}
    }

    /**
     * One instance handles every table in content.xml; per-table lists and counters are reset when
     * a table:table starts.
     */
    public final class Handler extends DefaultHandler {
        private Sheet sheet;
        /**
         * Set when the cell budget, the row limit or an abort is reached. It is recomputed at each
         * table end from the budget and the abort flag only, so a stop caused by the row limit
         * ends only the current table.
         */
        private boolean full;

        /**
         * Zero-based index of the next row element; it advances by the full repeat count even when
         * nothing is emitted.
         */
        private int rowIndex;
        private int columnIndex;      // logical column cursor accounting for repeats
        private int rowRepeat = 1;
        /**
         * Cells of the row being parsed; endRow emits them once for each repeat.
         */
        private final List<CellData> rowCells = new ArrayList<>();

        // current cell
        private boolean inCell;
        /**
         * Repeat, span and value fields are overwritten at every cell start and read in endCell.
         */
        private int cellRepeat;
        private int spanColumns;
        private int spanRows;
        private String valueType;
        private String officeValue;
        private final StringBuilder text = new StringBuilder();
        /**
         * Counts text:p and text:h elements in the current cell, so a newline goes between
         * paragraphs but not before the first one.
         */
        private int paragraphs;

        // column styling
        private String currentColumnStyle;
        /**
         * Style name to width in points. It is never cleared between tables, so only styles parsed
         * earlier in the stream are found.
         */
        private final Map<String, Float> columnStyleWidths = new HashMap<>();
        /**
         * Width in points for each declared column, or 0 when its style had no known width.
         */
        private final List<Float> columnWidths = new ArrayList<>();
        /**
         * Longest line length sampled so far for each column index.
         */
        private final List<Integer> columnChars = new ArrayList<>();

        // merges
        private final List<CellRangeAddress> merges = new ArrayList<>();

        private Handler() {}

        @Override
        public void startElement(String uri, String localName, String name, Attributes attrs) {
            if (full) return;
            switch (name) {
                // Each table becomes a new sheet, and its row counter, merges and width lists
                // start empty.
                case "table:table":
                    sheet = newSheet(attrs.getValue("table:name"));
                    rowIndex = 0;
                    merges.clear();
                    columnWidths.clear();
                    columnChars.clear();
                    break;
                case "table:table-column": {
                    // Count logical columns this declares (repeat counts); widths
                    // are kept for at most MAX_COLUMNS columns.
                    int repeat = Math.min(readIntAttr("table:number-columns-repeated", attrs), MAX_COLUMNS);
                    // A column whose style is unknown gets width 0, which finishSheet reads as
                    // "estimate from text".
                    String styleName = attrs.getValue("table:style-name");
                    Float width = columnStyleWidths.get(styleName);
                    for (int i = 0; i < repeat && columnWidths.size() < MAX_COLUMNS; i++) {
                        columnWidths.add(width != null ? width : 0f);
                    }
                    break;
                }
                case "table:table-row":
                    // Each row resets the column cursor and the buffered cells; the repeat count
                    // is used in endRow.
                    rowRepeat = readIntAttr("table:number-rows-repeated", attrs);
                    columnIndex = 0;
                    rowCells.clear();
                    break;
                case "table:table-cell":
                case "table:covered-table-cell":
                    // A covered cell, which lies under a merge, leaves inCell false, so it
                    // collects no text but still moves the column cursor when it ends.
                    inCell      = name.equals("table:table-cell");
                    // Each of these values is at least 1; see intAttr.
                    cellRepeat  = readIntAttr("table:number-columns-repeated", attrs);
                    spanColumns = readIntAttr("table:number-columns-spanned", attrs);
                    spanRows    = readIntAttr("table:number-rows-spanned", attrs);
                    valueType   = attrs.getValue("office:value-type");
                    officeValue = attrs.getValue("office:value");
                    // A boolean cell has no office:value, so office:boolean-value becomes the
                    // fallback text when the cell shows none.
                    if (officeValue == null) officeValue = attrs.getValue("office:boolean-value");
                    text.setLength(0);
                    paragraphs = 0;
                    break;
                case "text:p":
                case "text:h":
                    if (inCell) {
                        if (paragraphs++ > 0) text.append('\n');
                    }
                    break;
                case "text:s":
                    if (inCell) {
                        // text:c defaults to one space; any count above 200 is cut to 200 spaces.
                        int spaces = readIntAttr("text:c", attrs);
                        for (int i = 0; i < Math.min(spaces, 200); i++) text.append(' ');
                    }
                    break;
                case "text:tab":
                    if (inCell) text.append('\t');
                    break;
                case "text:line-break":
                    if (inCell) text.append('\n');
                    break;
                case "style:style":
                    String family = attrs.getValue("style:family");
                    // Only styles of family table-column are tracked; any other style:style clears
                    // the current name, so its properties are ignored.
                    currentColumnStyle = "table-column".equals(family)
                            ? attrs.getValue("style:name") : null;
                    break;
                case "style:table-column-properties":
                    if (currentColumnStyle != null) {
                        // An unknown unit or a bad number yields 0, the same value as no width.
                        columnStyleWidths.put(currentColumnStyle,
                                lengthInPoints(attrs.getValue("style:column-width")));
                    }
                    break;
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            if (inCell && !full) text.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String name) {
            // After a stop, only table:table ends are handled, so the open sheet can still be
            // finished.
            if (full && !name.equals("table:table")) return;
            switch (name) {
                case "table:table-cell":
                    endCell();
                    break;
                case "table:covered-table-cell":
                    // A covered cell is never turned into a cell, but the cursor still advances so
                    // that later cells keep their true columns.
                    columnIndex += cellRepeat;
                    inCell = false;
                    break;
                case "table:table-row":
                    endRow();
                    break;
                case "table:table":
                    finishSheet();
                    full = cellCount >= MAX_CELLS || isAborted();
                    break;
                case "style:style":
                    currentColumnStyle = null;
                    break;
            }
        }

        /* ---------------- assembly ---------------- */

        private void endCell() {
            // Only value-type float with a parseable office:value becomes numeric. Percentage,
            // currency and date cells stay text; for example float 3.5 shown as "3,50" stores 3.5.
            inCell = false;
            String value = text.toString();
            boolean numeric = "float".equals(valueType) && officeValue != null;
            double number = 0;
            if (numeric) {
                try { number = Double.parseDouble(officeValue); } catch (NumberFormatException e) { numeric = false; }
            }
            // A cell that shows no text but has an office:value, such as a date or boolean, takes
            // the raw attribute as its text.
            if (!numeric && value.isEmpty() && officeValue != null) value = officeValue;
            // An empty cell creates nothing and only moves the cursor, however large its repeat
            // is.
            if (!numeric && value.isEmpty()) { columnIndex += cellRepeat; return; }

            if (columnIndex >= MAX_COLUMNS) { columnIndex += cellRepeat; return; }
            int filled = Math.min(cellRepeat, MAX_REPEAT_FILLED);
            // For example, cursor 1020 with repeat 10 creates cells only for columns 1020 to 1023.
            for (int r = 0; r < filled && columnIndex + r < MAX_COLUMNS; r++) {
                CellData cell = new CellData();
                cell.column  = columnIndex + r;
                cell.numeric = numeric;
                cell.number  = number;
                cell.text    = value;
                rowCells.add(cell);
            }
            // This point is reached only for non-empty cells. The end row and column are clamped
            // to the limits, and long arithmetic keeps huge spans from overflowing; a cell at row
            // 4, column 2 spanning 3 columns and 2 rows gives rows 4-5 and columns 2-4.
            if ((spanColumns > 1 || spanRows > 1) && rowIndex < book.getMaxRow()) {
                int lastRow = (int) Math.min((long) rowIndex + spanRows - 1, book.getMaxRow() - 1L);
                int lastColumn = (int) Math.min((long) columnIndex + spanColumns - 1, MAX_COLUMNS - 1L);
                merges.add(new CellRangeAddress(rowIndex, columnIndex, lastRow, lastColumn));
            }
            columnIndex += cellRepeat;
        }

        private void endRow() {
            int maxRow = book.getMaxRow();
            if (!rowCells.isEmpty()) {
                // For example, rowIndex 10 with repeat 5000 emits rows 10 to 1009, yet rowIndex
                // then moves to 5010.
                int repeats = Math.min(rowRepeat, MAX_REPEAT_FILLED);
                for (int i = 0; i < repeats; i++) {
                    int absoluteRow = rowIndex + i;
                    if (absoluteRow >= maxRow) break;
                    emitRow(absoluteRow);
                    if (cellCount >= MAX_CELLS || isAborted()) { full = true; break; }
                }
            }
            rowIndex += rowRepeat;
            // Passing the workbook's row limit stops the rest of this table.
            if (rowIndex >= maxRow) full = true;
        }

        private void emitRow(int absoluteRow) {
            Row row = new Row(0);
            row.setRowNumber(absoluteRow);
            row.setSheet(sheet);
            row.setRowStyle(STYLE_DEFAULT);
            row.setRowPixelHeight(sheet.getDefaultRowHeight());
            int maxCol = book.getMaxColumn();
            for (CellData data : rowCells) {
                // Cells at or past the workbook's column limit are dropped here, separately from
                // the MAX_COLUMNS cap.
                if (data.column >= maxCol) continue;
                Cell cell;
                if (data.numeric) {
                    cell = new Cell(Cell.CELL_TYPE_NUMERIC);
                    cell.setCellValue(data.number);
                } else {
                    cell = new Cell(Cell.CELL_TYPE_STRING);
                    // Text goes through sharedString, so repeated rows and equal values reuse one
                    // index while the map has room.
                    cell.setCellValue(sharedString(data.text));
                }
                cell.setRowNumber(absoluteRow);
                cell.setColNumber(data.column);
                cell.setCellStyle(STYLE_DEFAULT);
                cell.setSheet(sheet);
                row.addCell(cell);
                // This counter drives the MAX_CELLS check in endRow and the rethrow decision in
                // getModel.
                cellCount++;
                if (absoluteRow < WIDTH_SAMPLE_ROWS) {
                    // Numbers are measured by their Double string, so 3 is counted as "3.0", three
                    // characters.
                    measure(data.column, data.numeric ? String.valueOf(data.number) : data.text);
                }
            }
            row.completed();
            sheet.addRow(row);
        }

        private void measure(int column, String value) {
            while (columnChars.size() <= column) columnChars.add(0);
            int width = 0;
            for (String part : value.split("\n")) width = Math.max(width, part.length());
            if (width > columnChars.get(column)) columnChars.set(column, width);
        }

        /**
         * Public so that getModel can close the open sheet after a parse failure.
         */
        public void finishSheet() {
            if (sheet == null) return;
            for (CellRangeAddress range : merges) applyMerge(range);
            // Column widths: style width (pt->point units == px-ish) preferred,
            // else sampled character widths.
            int count = Math.max(columnWidths.size(), columnChars.size());
            for (int i = 0; i < count; i++) {
                float pixel = 0;
                // Converts points to pixels at 96/72.
                if (i < columnWidths.size()) pixel = columnWidths.get(i) * 1.3333334f; // 1pt = 1.33px
                if (pixel <= 0) {
                    int c = i < columnChars.size() ? Math.min(columnChars.get(i) + COLUMN_PADDING_CHARS, MAX_COLUMN_CHARS) : 0;
                    // For example, 10 sampled characters plus 2 padding gives 12 × 6 × 1.333 = 96
                    // px, and a very long text is capped at 40 characters, or 320 px.
                    pixel = c * 6.0f * 1.3333334f;
                }
                // Only columns wider than the sheet default get a ColumnInfo; narrower ones keep
                // the default width.
                if (pixel > sheet.getDefaultColWidth())
                    sheet.addColumnInfo(new ColumnInfo(i, i, pixel, 0, false));
            }
            sheet.setState(Sheet.STATE_READ_FINISHED);
            // Clearing the field makes a second finishSheet call a no-op.
            sheet = null;
        }

        private void applyMerge(CellRangeAddress range) {
            // The returned value minus one is stored as the range index on every cell of the
            // merge.
            int index = sheet.addMergeRange(range) - 1;
            for (int r = range.getFirstRow(); r <= range.getLastRow(); r++) {
                Row rowObj = sheet.getRow(r);
                // Rows inside a merge that had no values are created empty so that each covered
                // position has a cell.
                if (rowObj == null) {
                    rowObj = new Row(0);
                    rowObj.setSheet(sheet);
                    rowObj.setRowNumber(r);
                    rowObj.setRowPixelHeight(sheet.getDefaultRowHeight());
                    rowObj.completed();
                    sheet.addRow(rowObj);
                }
                for (int c = range.getFirstColumn(); c <= range.getLastColumn(); c++) {
                    Cell cell = rowObj.getCell(c, false);
                    // Missing positions get blank cells so that every position in the range
                    // carries the merge index.
                    if (cell == null) {
                        cell = new Cell(Cell.CELL_TYPE_BLANK);
                        cell.setRowNumber(r);
                        cell.setColNumber(c);
                        cell.setCellStyle(STYLE_DEFAULT);
                        cell.setSheet(sheet);
                        rowObj.addCell(cell);
                    }
                    cell.setRangeAddressIndex(index);
                }
            }
        }
    }

    /* ============================== helpers ============================== */

    private static int readIntAttr(String name, Attributes attrs) {
        // A missing attribute counts as 1.
        return intAttr(attrs, name, 1);
    }

    private static int intAttr(Attributes attrs, String name, int defaultValue) {
        String v = attrs.getValue(name);
        if (v == null) return defaultValue;
        try {
            // Values below 1 become 1, so "0" or "-3" still advances the cursor by one; a number
            // too large for int falls back to the default.
            return Math.max(1, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Parses ODF lengths ("2cm", "0.5in", ".3in", "12pt") into points. */
    public static float lengthInPoints(String value) {
        // The unit suffix sets the factor: 2cm gives 56.693 pt and 0.5in gives 36 pt. Units such
        // as px, or numbers that fail to parse, give 0, which callers treat as no width.
        if (value == null) return 0;
        value = value.trim().toLowerCase();
        try {
            if (value.endsWith("cm"))
                return Float.parseFloat(value.substring(0, value.length() - 2)) * 28.3465f;
            if (value.endsWith("mm"))
                return Float.parseFloat(value.substring(0, value.length() - 2)) * 2.83465f;
            if (value.endsWith("in"))
                return Float.parseFloat(value.substring(0, value.length() - 2)) * 72f;
            if (value.endsWith("pt"))
                return Float.parseFloat(value.substring(0, value.length() - 2));
            if (value.endsWith("pc"))
                return Float.parseFloat(value.substring(0, value.length() - 2)) * 12f;
        } catch (NumberFormatException ignore) { }
        return 0;
    }
}
