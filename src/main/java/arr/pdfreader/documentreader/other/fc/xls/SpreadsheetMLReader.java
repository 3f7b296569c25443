/*
 * Converts a SpreadsheetML (Excel 2003 XML) file into the app's Workbook model, with getModel as
 * the entry point. getModel first seeds palette colours, a base font and three reserved cell
 * styles, then streams the file through a dom4j SAXReader. Its handler starts a sheet when a
 * Worksheet or Table element opens, and turns each Style, Column and Row into model objects as
 * soon as that element closes. Between these callbacks the reader shares the current sheet, the
 * row and column cursors, the pending merge ranges and a style-ID map, so a Style must be read
 * before the rows that name it. Merges are applied only when a worksheet closes, and a parse that
 * fails part way still returns any sheets already built.
 */
package arr.pdfreader.documentreader.other.fc.xls;

import android.util.Log;

import org.dom4j.Element;
import org.dom4j.ElementHandler;
import org.dom4j.ElementPath;
import org.dom4j.io.SAXReader;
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
import org.apache.poi.ss.usermodel.DateUtil;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.control.Word;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * Reads a SpreadsheetML (Excel 2003 XML) workbook.
 *
 * Each worksheet is converted while the document is streamed, and every
 * handled element is detached afterwards to keep the live tree small.  An
 * element that fails to convert is logged and skipped rather than failing the
 * whole load.  Date detection is style based: a cell is a date when it carries
 * a date style or a recognised date format; DateTime values are stored as
 * Excel serial numbers.
 */
public class SpreadsheetMLReader extends SSReader {

    /**
     * The SpreadsheetML namespace.  Its presence identifies the document.
     */
    public static final String SPREADSHEET_NS = "urn:schemas-microsoft-com:office:spreadsheet";

    // Reserved cell-style indexes.
    private static final int STYLE_DEFAULT = 0;
    private static final int STYLE_DATE = 1;
    private static final int STYLE_DATE_TIME = 2;
    // Style indexes >= this are the ones declared by <Style ss:ID=...> elements.
    private static final int FIRST_DOCUMENT_STYLE = 3;

    private static final short FORMAT_ID_DATE = 14;      // m/d/yy
    private static final short FORMAT_ID_DATE_TIME = 22; // m/d/yy h:mm

    /**
     * Number of leading bytes isSpreadsheetML inspects; a namespace declared past this point is
     * not seen.
     */
    private static final int SNIFF_LENGTH = 4096;

    /**
     * Source file read by getModel; cleared by dispose.
     */
    private String filePath;
    /**
     * Workbook built by getModel and filled by every read method.
     */
    private Workbook book;
    /**
     * Worksheet currently being read; null before the first Worksheet opens and after each one
     * closes, and the read methods return early while it is null.
     */
    private Sheet sheet;

    /**
     * Mapping of {@code ss:StyleID} to the book's workbook style index.
     */
    private final Map<String, Integer> styleIds = new HashMap<String, Integer>();
    /**
     * Workbook style indexes known to be date (or date/time) styles.
     */
    private final Map<Integer, Boolean> dateStyles = new HashMap<Integer, Boolean>();
    /**
     * Next workbook style index for a Style element; indexes 0 to 2 are already taken by the
     * reserved styles.
     */
    private int nextStyleIndex = FIRST_DOCUMENT_STYLE;
    /**
     * Next font index; index 0 is the base font added by initReservedStyles.
     */
    private int nextFontIndex = 1;
    /**
     * Zero-based row used by a Row without ss:Index; reset for each worksheet.
     */
    private int nextRowIndex;
    /**
     * Zero-based column used by a Column without ss:Index; reset for each worksheet.
     */
    private int nextColumnIndex;
    /**
     * Merge ranges collected from the current worksheet's cells and applied in finishSheet once
     * all rows exist; null outside a worksheet.
     */
    private List<CellRangeAddress> merges;

    /**
     * Only stores the control and path; the file is not opened until getModel.
     */
    public SpreadsheetMLReader(final IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    /**
     * Returns whether the file {@code path} looks like a SpreadsheetML workbook.
     * The head of the file is scanned (ignoring NUL bytes) for the spreadsheet
     * namespace URI.
     *
     * @param path path of a local file
     * @return {@code true} for a SpreadsheetML document
     */
    public static boolean isSpreadsheetML(final String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // Loops because a single read may return fewer bytes than asked; stops at end of file
            // or after SNIFF_LENGTH bytes.
            byte[] buf = new byte[SNIFF_LENGTH];
            int len = 0;
            while (len < SNIFF_LENGTH) {
                int n = in.read(buf, len, SNIFF_LENGTH - len);
                if (n < 0) {
                    break;
                }
                len += n;
            }
            // An empty file is never reported as a workbook.
            if (len <= 0) {
                return false;
            }
            // NUL bytes are dropped and every other byte becomes one char, so the ASCII namespace
            // is found whether the head is single-byte or UTF-16 encoded, where each ASCII char is
            // paired with a zero byte.
            StringBuilder sb = new StringBuilder(len);
            for (int i = 0; i < len; i++) {
                byte b = buf[i];
                if (b != 0) {
                    sb.append((char) (b & 0xFF));
                }
            }
            return sb.indexOf(SPREADSHEET_NS) >= 0;
        } catch (Exception e) {
            return false;
        } catch (Error e) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public Object getModel() throws Exception {
        Log.d("Excel Files Issue -->", "SpreadsheetMLReader Get Model");
        // A fresh workbook for each call; the palette and reserved styles must exist before
        // parsing because fonts, borders and cells fall back to colour index 8 and style indexes 0
        // to 2.
        book = new Workbook(true);
        initPaletteColors();
        initReservedStyles();

        InputStream in = new FileInputStream(filePath);
        // Both Exceptions and Errors from the parse are captured so that a partly built book can
        // still be returned.
        boolean parsed = true;
        Throwable failure = null;
        try {
            parse(in);
        } catch (Exception e) {
            parsed = false;
            failure = e;
        } catch (Error e) {
            parsed = false;
            failure = e;
        } finally {
            try {
                in.close();
            } catch (Exception ignore) {
            }
        }
        // On failure the book is kept if it already holds a sheet; only a failure with no sheet at
        // all is rethrown, and an Error is wrapped in a plain Exception carrying its text.
        if (!parsed) {
            Word.log("ReaderActivityLogs: SpreadsheetMLReader: parse stopped early: " + failure);
            // Convert whatever worksheet was open when the parse failed.
            finishSheet();
            if (book.getSheetCount() == 0) {
                if (failure instanceof Exception) {
                    throw (Exception) failure;
                }
                throw new Exception(String.valueOf(failure));
            }
        }
        // A document that parsed without any Worksheet reports a format error and yields null
        // instead of an empty book.
        if (book.getSheetCount() == 0) {
            ErrorReporter.report("Format error");
            return null;
        }
        Word.log("ReaderActivityLogs: SpreadsheetMLReader: sheets=" + book.getSheetCount());
        return book;
    }

    @Override
    public boolean searchContent(final File file, final String regex) {
        // Content search is not done by this reader; the call always returns false.
        return false;
    }

    @Override
    public void dispose() {
        // Releases the built workbook and all per-read state, including the style maps.
        super.dispose();
        filePath = null;
        book = null;
        sheet = null;
        merges = null;
        styleIds.clear();
        dateStyles.clear();
    }

    /**
     * Static entry points that the inner handler calls to reach the given reader's private read
     * methods; each one only delegates.
     */
    public static void readStyleFor(SpreadsheetMLReader spreadsheetMLReader, Element element) {
        spreadsheetMLReader.readStyle(element);
    }

    public static void readColumnFor(SpreadsheetMLReader spreadsheetMLReader, Element element) {
        spreadsheetMLReader.readColumn(element);
    }

    public static void readRowFor(SpreadsheetMLReader spreadsheetMLReader, Element element) {
        spreadsheetMLReader.readRow(element);
    }

    public static void startSheetFor(SpreadsheetMLReader spreadsheetMLReader, Element element) {
        spreadsheetMLReader.startSheet(element);
    }

    public static void readTablePropertiesFor(SpreadsheetMLReader spreadsheetMLReader, Element element) {
        spreadsheetMLReader.readTableProperties(element);
    }

    // ---------------------------------------------------------------------
    // Parsing
    // ---------------------------------------------------------------------

    /**
     * Streams the document with SAX.  Styles, columns and rows are read and
     * immediately detached, and each worksheet is finished the moment its
     * end element arrives.
     *
     * @param in input stream of the SpreadsheetML document
     */
    private void parse(final InputStream in) throws org.dom4j.DocumentException {
        // One handler instance serves all five paths and dispatches on the element name. Worksheet
        // and Table are handled in onStart, before their children arrive, while Style, Column and
        // Row are handled in onEnd, once their contents are complete.
        SAXReader reader = new SAXReader();
        try {
            SpreadsheetMLHandler handler = new SpreadsheetMLHandler();
            reader.addHandler("/Workbook/Styles/Style", handler);
            reader.addHandler("/Workbook/Worksheet", handler);
            reader.addHandler("/Workbook/Worksheet/Table", handler);
            reader.addHandler("/Workbook/Worksheet/Table/Column", handler);
            reader.addHandler("/Workbook/Worksheet/Table/Row", handler);
            reader.read(in);
        } finally {
            // Removes the registered handlers whether or not the read succeeded.
            reader.resetHandlers();
        }
    }

    private void startSheet(final Element worksheetElement) {
        sheet = new Sheet();
        sheet.setWorkbook(book);
        String name = worksheetElement.attributeValue("Name");
        // An unnamed worksheet is named by its position, so an unnamed worksheet added after two
        // others becomes Sheet3.
        if (name == null) {
            name = "Sheet" + (book.getSheetCount() + 1);
        }
        sheet.setSheetName(name);
        sheet.setSheetType((short) 0);
        // Appended at the end, so sheet order follows document order.
        book.addSheet(book.getSheetCount(), sheet);
        // The cursors and the merge list restart for each worksheet because ss:Index values count
        // within one table.
        nextRowIndex = 0;
        nextColumnIndex = 0;
        merges = new ArrayList<CellRangeAddress>();
    }

    private void readTableProperties(final Element table) {
        if (sheet == null) {
            return;
        }
        String rowHeight = table.attributeValue("DefaultRowHeight");
        if (rowHeight != null) {
            // DefaultRowHeight is in points; a missing, unparsable or non-positive value falls
            // back to 18 pixels, and for example 15 pt becomes 20 pixels.
            sheet.setDefaultRowHeight(toPixels(parseDouble(rowHeight, 0), 18));
        }
        String colWidth = table.attributeValue("DefaultColumnWidth");
        if (colWidth != null) {
            // DefaultColumnWidth works the same way, with a fallback of 72 pixels.
            sheet.setDefaultColWidth(toPixels(parseDouble(colWidth, 0), 72));
        }
    }

    private void readColumn(final Element column) {
        if (sheet == null) {
            return;
        }
        // ss:Index is one-based; without it the column follows the previous Column element.
        int first = parseInt(column.attributeValue("Index"), 0);
        if (first > 0) {
            first -= 1;
        } else {
            first = nextColumnIndex;
        }
        // Span counts the extra columns covered, so Index=3 with Span=2 covers zero-based columns
        // 2 to 4 and the next unindexed Column starts at 5. A negative Span is treated as 0.
        int span = Math.max(parseInt(column.attributeValue("Span"), 0), 0);
        int last = first + span;
        nextColumnIndex = last + 1;

        // Width is in points; a missing or non-positive width uses the sheet default, which may
        // already have been set from the Table.
        int width = toPixels(parseDouble(column.attributeValue("Width"), 0), sheet.getDefaultColWidth());
        // An absent or unknown StyleID falls back to the default style 0.
        int style = styleIndexOf(column.attributeValue("StyleID"), STYLE_DEFAULT);
        boolean hidden = isTrue(column.attributeValue("Hidden"));
        sheet.addColumnInfo(new ColumnInfo(first, last, width, style, hidden));
    }

    private void readRow(final Element row) {
        if (sheet == null) {
            return;
        }
        int rowIndex = parseInt(row.attributeValue("Index"), 0);
        if (rowIndex > 0) {
            rowIndex -= 1;
        } else {
            rowIndex = nextRowIndex;
        }
        // The cursor advances even for rows dropped past the workbook row limit, so later
        // unindexed rows keep their positions.
        nextRowIndex = rowIndex + 1;
        if (rowIndex >= book.getMaxRow()) {
            return;
        }

        // The row style becomes the fallback for any cell without its own StyleID.
        int style = styleIndexOf(row.attributeValue("StyleID"), STYLE_DEFAULT);
        Row sheetRow = new Row(0);
        sheetRow.setRowNumber(rowIndex);
        sheetRow.setSheet(sheet);
        sheetRow.setRowStyle(style);
        sheetRow.setRowPixelHeight(toPixels(parseDouble(row.attributeValue("Height"), 0),
            sheet.getDefaultRowHeight()));
        // Hidden rows are kept but marked as zero height.
        sheetRow.setZeroHeight(isTrue(row.attributeValue("Hidden")));

        // Cell positions restart at 0 for every row. A cell's ss:Index jumps to that one-based
        // column; otherwise each cell follows the previous one plus its MergeAcross.
        int columnIndex = 0;
        List<Element> cells = row.elements("Cell");
        for (Iterator<Element> it = cells.iterator(); it.hasNext(); ) {
            Element cell = it.next();
            int explicit = parseInt(cell.attributeValue("Index"), 0);
            if (explicit > 0) {
                columnIndex = explicit - 1;
            }
            // A cell at or beyond the workbook column limit ends the row, and no later cell of
            // this row is read.
            if (columnIndex >= book.getMaxColumn()) {
                break;
            }
            int mergeAcross = Math.max(parseInt(cell.attributeValue("MergeAcross"), 0), 0);
            int mergeDown = Math.max(parseInt(cell.attributeValue("MergeDown"), 0), 0);
            Cell sheetCell = readCell(cell, rowIndex, columnIndex, style);
            if (sheetCell != null) {
                sheetRow.addCell(sheetCell);
            }
            // A merge anchored at this cell is queued and clipped to the workbook limits. For
            // example, MergeAcross=2 and MergeDown=1 at row 4, column 1 give rows 4 to 5 and
            // columns 1 to 3.
            if (mergeAcross > 0 || mergeDown > 0) {
                int lastRow = Math.min(rowIndex + mergeDown, book.getMaxRow() - 1);
                int lastColumn = Math.min(columnIndex + mergeAcross, book.getMaxColumn() - 1);
                merges.add(new CellRangeAddress(rowIndex, columnIndex, lastRow, lastColumn));
            }
            // Skips the columns covered by the merge, so the cell after one with MergeAcross=2 at
            // column 1 lands in column 4.
            columnIndex += mergeAcross + 1;
        }
        // The row is completed only after all its cells are added and before it joins the sheet.
        sheetRow.completed();
        sheet.addRow(sheetRow);
    }

    private Cell readCell(final Element cell, final int rowIndex, final int columnIndex,
                          final int rowStyle) {
        // Only the first Data child is read. A cell without Data becomes a blank cell that still
        // carries its position and style.
        Element data = cell.element("Data");
        String type = data != null ? data.attributeValue("Type") : null;
        // getStringValue joins all nested text, so any markup inside Data is flattened to plain
        // text.
        String text = data != null ? data.getStringValue() : null;
        // The cell's StyleID overrides the row style; an unknown ID falls back to the row style.
        int style = styleIndexOf(cell.attributeValue("StyleID"), rowStyle);
        Cell sheetCell;
        if (data == null) {
            sheetCell = new Cell(Cell.CELL_TYPE_BLANK);
        } else if ("Number".equalsIgnoreCase(type)) {
            sheetCell = new Cell(Cell.CELL_TYPE_NUMERIC);
            // Unparsable numbers are stored as 0.
            sheetCell.setCellValue(parseDouble(text, 0));
        } else if ("DateTime".equalsIgnoreCase(type)) {
            Double serial = toExcelSerial(text);
            // A DateTime value that toExcelSerial rejects is kept as its original text in a string
            // cell.
            if (serial == null) {
                sheetCell = new Cell(Cell.CELL_TYPE_STRING);
                sheetCell.setCellValue(book.addSharedString(text == null ? "" : text));
            } else {
                sheetCell = new Cell(Cell.CELL_TYPE_NUMERIC);
                sheetCell.setCellValue(serial.doubleValue());
                // Without a date style the serial would show as a plain number, so the cell is
                // switched to a reserved style: STYLE_DATE_TIME when the text has a non-midnight
                // time, otherwise STYLE_DATE. This replaces the cell's own style index, so its
                // other formatting is not carried over.
                if (!isDateStyle(style)) {
                    style = hasTimeOfDay(text) ? STYLE_DATE_TIME : STYLE_DATE;
                }
            }
        } else if ("Boolean".equalsIgnoreCase(type)) {
            sheetCell = new Cell(Cell.CELL_TYPE_BOOLEAN);
            sheetCell.setCellValue(isTrue(text));
        } else {
            // String cells, and those with any other or missing Type, store the value returned by
            // addSharedString rather than the text itself.
            sheetCell = new Cell(Cell.CELL_TYPE_STRING);
            sheetCell.setCellValue(book.addSharedString(text == null ? "" : text));
        }
        sheetCell.setRowNumber(rowIndex);
        sheetCell.setColNumber(columnIndex);
        sheetCell.setCellStyle(style);
        sheetCell.setSheet(sheet);
        return sheetCell;
    }

    private void finishSheet() {
        if (sheet == null) {
            return;
        }
        // Merges are applied only now, after every row of the worksheet has been read, so the rows
        // and cells they need either already exist or can be created without a later Row replacing
        // them.
        for (Iterator<CellRangeAddress> it = merges.iterator(); it.hasNext(); ) {
            applyMerge(it.next());
        }
        merges = null;
        // Clearing sheet turns any Column or Row that arrives outside a worksheet into a no-op.
        sheet.setState(Sheet.STATE_READ_FINISHED);
        sheet = null;
    }

    private void applyMerge(final CellRangeAddress range) {
        // The value returned by addMergeRange, minus one, is stamped on every cell inside the
        // range.
        int index = sheet.addMergeRange(range) - 1;
        for (int r = range.getFirstRow(); r <= range.getLastRow(); r++) {
            Row rowModel = sheet.getRow(r);
            // Rows covered by MergeDown that had no Row element are created at the default height,
            // so the covered cells have a row to live in.
            if (rowModel == null) {
                rowModel = new Row(0);
                rowModel.setSheet(sheet);
                rowModel.setRowNumber(r);
                rowModel.setRowPixelHeight(sheet.getDefaultRowHeight());
                rowModel.completed();
                sheet.addRow(rowModel);
            }
            for (int c = range.getFirstColumn(); c <= range.getLastColumn(); c++) {
                Cell target = rowModel.getCell(c, false);
                // Missing covered cells are created blank with the row's style; existing cells
                // keep their value and style and only gain the range index.
                if (target == null) {
                    target = new Cell(Cell.CELL_TYPE_BLANK);
                    target.setRowNumber(r);
                    target.setColNumber(c);
                    target.setCellStyle(rowModel.getRowStyle());
                    target.setSheet(sheet);
                    rowModel.addCell(target);
                }
                target.setRangeAddressIndex(index);
            }
        }
    }

    // ---------------------------------------------------------------------
    // Styles
    // ---------------------------------------------------------------------

    private void readStyle(final Element styleElement) {
        // A Style without ss:ID cannot be referenced, so it is skipped and uses up no index.
        String id = styleElement.attributeValue("ID");
        if (id == null) {
            return;
        }
        // Indexes are handed out in document order, starting at FIRST_DOCUMENT_STYLE.
        int index = nextStyleIndex++;
        CellStyle style = newStyle(index);

        Element font = styleElement.element("Font");
        if (font != null) {
            // Each Style gets a new font of its own, even when two Font elements are identical.
            style.setFontIndex((short) readFont(font));
        }
        Element alignment = styleElement.element("Alignment");
        if (alignment != null) {
            String horizontal = alignment.attributeValue("Horizontal");
            if (horizontal != null) {
                style.setHorizontalAlign(horizontal);
            }
            String vertical = alignment.attributeValue("Vertical");
            if (vertical != null) {
                style.setVerticalAlign(vertical);
            }
            // WrapText is always set, so an absent attribute means no wrapping.
            style.setWrapText(isTrue(alignment.attributeValue("WrapText")));
            String indent = alignment.attributeValue("Indent");
            if (indent != null) {
                // An unparsable Indent becomes 0; Rotate below is handled the same way.
                style.setIndent((short) parseInt(indent, 0));
            }
            String rotation = alignment.attributeValue("Rotate");
            if (rotation != null) {
                style.setRotation((short) parseInt(rotation, 0));
            }
        }
        Element borders = styleElement.element("Borders");
        if (borders != null) {
            readBorders(style, borders);
        }
        Element interior = styleElement.element("Interior");
        if (interior != null) {
            readInterior(style, interior);
        }
        // Only a NumberFormat can make a style a date style; a style without one is recorded as a
        // non-date style.
        boolean dateFormat = false;
        Element numberFormat = styleElement.element("NumberFormat");
        if (numberFormat != null) {
            dateFormat = applyNumberFormat(style, numberFormat.attributeValue("Format"));
        }
        book.addCellStyle(index, style);
        // A repeated ID then points to the latest style; the earlier style stays in the book under
        // its own index.
        styleIds.put(id, Integer.valueOf(index));
        dateStyles.put(Integer.valueOf(index), Boolean.valueOf(dateFormat));
    }

    private int readFont(final Element fontElement) {
        Font font = new Font();
        int index = nextFontIndex++;
        font.setIndex(index);
        String name = fontElement.attributeValue("FontName");
        // A missing name or size defaults to Arial and 10 points, matching the base font; an
        // unparsable Size also gives 10.
        font.setName(name == null ? "Arial" : name);
        String size = fontElement.attributeValue("Size");
        font.setFontSize(size != null ? parseDouble(size, 10.0) : 10.0);
        int color = parseColor(fontElement.attributeValue("Color"));
        // An absent or unparsable colour uses colour index 8, as the base font does; otherwise the
        // RGB is added to the book and the returned index is stored.
        font.setColorIndex(color != 0 ? book.addColor(color) : 8);
        // Bold, Italic and StrikeThrough are true only for 1, true or on.
        font.setBold(isTrue(fontElement.attributeValue("Bold")));
        font.setItalic(isTrue(fontElement.attributeValue("Italic")));
        font.setStrikeline(isTrue(fontElement.attributeValue("StrikeThrough")));
        String underline = fontElement.attributeValue("Underline");
        if (underline != null) {
            font.setUnderline(underline);
        }
        book.addFont(index, font);
        return index;
    }

    private void readBorders(final CellStyle style, final Element bordersElement) {
        List<Element> borders = bordersElement.elements("Border");
        for (Iterator<Element> it = borders.iterator(); it.hasNext(); ) {
            Element border = it.next();
            short weight = borderWeight(border.attributeValue("LineStyle"),
                border.attributeValue("Weight"));
            // A border with no line style, or with None, is skipped, leaving that edge unset.
            if (weight == 0) {
                continue;
            }
            short color = (short) colorIndexOf(border.attributeValue("Color"));
            // Position is matched case-sensitively, and an unknown position sets nothing.
            String edge = border.attributeValue("Position");
            if ("Left".equals(edge)) {
                style.setBorderLeft(weight);
                style.setBorderLeftColorIdx(color);
            } else if ("Right".equals(edge)) {
                style.setBorderRight(weight);
                style.setBorderRightColorIdx(color);
            } else if ("Top".equals(edge)) {
                style.setBorderTop(weight);
                style.setBorderTopColorIdx(color);
            } else if ("Bottom".equals(edge)) {
                style.setBorderBottom(weight);
                style.setBorderBottomColorIdx(color);
            }
        }
    }

    private void readInterior(final CellStyle style, final Element interiorElement) {
        String pattern = interiorElement.attributeValue("Pattern");
        // No fill is set unless a Pattern other than None is given.
        if (pattern == null || "None".equalsIgnoreCase(pattern)) {
            return;
        }
        // Color wins; PatternColor is used only when Color is absent or unparsable.
        int color = parseColor(interiorElement.attributeValue("Color"));
        if (color == 0) {
            color = parseColor(interiorElement.attributeValue("PatternColor"));
        }
        // Without any colour no fill is set; otherwise the fill pattern type is set to 1 and
        // foreground and background both get the same colour.
        if (color != 0) {
            style.setFillPatternType((byte) 1);
            style.setFgColor(color);
            style.setBgColor(color);
        }
    }

    /**
     * Resolves {@code <NumberFormat ss:Format>} to a number format id and code.
     *
     * @return {@code true} when the format is a date or date/time format.
     */
    private boolean applyNumberFormat(final CellStyle style, final String format) {
        // Empty and General leave the style's format unchanged.
        if (format == null || format.length() == 0 || "General".equalsIgnoreCase(format)) {
            return false;
        }
        if ("Short Date".equalsIgnoreCase(format)) {
            style.setNumberFormatID(FORMAT_ID_DATE);
            style.setFormatCode("m/d/yy");
            return true;
        }
        // Long Date and Medium Date share one id and code, and the three time names below share
        // another.
        if ("Long Date".equalsIgnoreCase(format) || "Medium Date".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 15);
            style.setFormatCode("d-mmm-yy");
            return true;
        }
        if ("Short Time".equalsIgnoreCase(format) || "Medium Time".equalsIgnoreCase(format)
            || "Long Time".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 21);
            style.setFormatCode("h:mm:ss");
            return true;
        }
        if ("General Date".equalsIgnoreCase(format)) {
            style.setNumberFormatID(FORMAT_ID_DATE_TIME);
            style.setFormatCode("m/d/yy h:mm");
            return true;
        }
        if ("Percent".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 9);
            style.setFormatCode("0%");
            return false;
        }
        if ("Scientific".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 11);
            style.setFormatCode("0.00E+00");
            return false;
        }
        if ("Fixed".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 2);
            style.setFormatCode("0.00");
            return false;
        }
        if ("Standard".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 4);
            style.setFormatCode("#,##0.00");
            return false;
        }
        if ("Currency".equalsIgnoreCase(format) || "Euro Currency".equalsIgnoreCase(format)) {
            style.setNumberFormatID((short) 7);
            style.setFormatCode("$#,##0.00;($#,##0.00)");
            return false;
        }
        // A custom format string; let the existing date heuristic decide.
        style.setNumberFormatID((short) 164);
        style.setFormatCode(format);
        // DateUtil.isADateFormat judges the format code itself, so yyyy-mm-dd counts as a date and
        // 0.000 does not. A true result is recorded in dateStyles, which lets DateTime cells keep
        // this style.
        return DateUtil.isADateFormat(164, format);
    }

    // ---------------------------------------------------------------------
    // Values and geometry
    // ---------------------------------------------------------------------

    private int styleIndexOf(final String styleId, final int fallback) {
        // An ID is known only if its Style element was read earlier in the stream; otherwise the
        // fallback is returned.
        if (styleId != null) {
            Integer mapped = styleIds.get(styleId);
            if (mapped != null) {
                return mapped.intValue();
            }
        }
        return fallback;
    }

    private boolean isDateStyle(final int style) {
        // A style never recorded counts as a non-date style.
        Boolean value = dateStyles.get(Integer.valueOf(style));
        return value != null && value.booleanValue();
    }

    /**
     * Converts an ISO-8601 DateTime (as written by SpreadsheetML) to the serial
     * number Excel stores, preserving the fraction of day.  Several layouts are
     * accepted, including a bare clock time.  A malformed value returns
     * {@code null}, leaving the cell as text.
     *
     * @param value the DateTime cell text
     * @return the Excel serial number, or {@code null} when it cannot be parsed
     */
    private Double toExcelSerial(final String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.length() == 0) {
            return null;
        }
        // A bare clock time has no date part; it becomes a fraction of a day.
        if (text.indexOf('-') < 0 && text.indexOf(':') > 0) {
            // For example, 13:30 gives 48600 seconds, which is 0.5625 of a day. Text that contains
            // '-', or that has no ':' after its first character, goes on to date parsing.
            double second = secondsOfDay(text);
            if (second < 0) {
                return null;
            }
            return Double.valueOf(second / 86400.0);
        }
        // Longest patterns come first because parse(String) accepts a matching prefix, so trying
        // yyyy-MM-dd first would accept a full timestamp and drop its time.
        String[] patterns = new String[] {
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd"
        };
        // A time-only value is written on the day before the 1900 epoch.
        if (text.startsWith("1899-12-31T")) {
            // substring(11) skips the date and the T, so a time of 06:00:00.000 gives 0.25. An
            // unreadable time falls through to the patterns.
            double second = secondsOfDay(text.substring(11));
            if (second >= 0) {
                return Double.valueOf(second / 86400.0);
            }
        }
        for (int i = 0; i < patterns.length; i++) {
            try {
                // A new non-lenient formatter for each try, so impossible values such as month 13
                // fail and the next pattern is tried.
                SimpleDateFormat format = new SimpleDateFormat(patterns[i], Locale.US);
                format.setLenient(false);
                Date date = format.parse(text);
                if (date != null) {
                    // The serial follows the book's 1900 or 1904 date system.
                    return Double.valueOf(DateUtil.getExcelDate(date,
                        book.isUsing1904DateWindowing()));
                }
            } catch (Exception ignore) {
            }
        }
        // No pattern matched the start of the text.
        return null;
    }

    private static boolean hasTimeOfDay(final String value) {
        if (value == null) {
            return false;
        }
        int t = value.indexOf('T');
        if (t < 0) {
            return false;
        }
        String time = value.substring(t + 1);
        // A time after T that begins with 00:00:00 counts as midnight, so T00:00:00.000 gives
        // false and T13:30:00 gives true; an empty tail after T also gives false.
        return !time.startsWith("00:00:00") && time.length() != 0;
    }

    private static double secondsOfDay(final String time) {
        String[] parts = time.split(":");
        // Accepts H:MM, or H:MM:SS with optional fractional seconds; for example 06:00:00.000
        // gives 21600.
        if (parts.length < 2 || parts.length > 3) {
            return -1;
        }
        try {
            int hour = Integer.parseInt(parts[0].trim());
            int minute = Integer.parseInt(parts[1].trim());
            double second = 0;
            if (parts.length == 3) {
                second = Double.parseDouble(parts[2].trim());
            }
            // Out-of-range values return -1, the same signal as a parse failure, which callers
            // test with < 0.
            if (hour < 0 || minute < 0 || minute > 59 || second < 0 || second >= 60) {
                return -1;
            }
            return hour * 3600.0 + minute * 60.0 + second;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Converts a point measurement (1 pt = 1/72 inch) to the pipeline's pixel
     * unit, clamping a non-positive value to the default dimension.
     */
    private int toPixels(final double points, final int defaultPixels) {
        // Zero covers both a missing and an unparsable attribute, since callers use parseDouble
        // with fallback 0. Otherwise the cast truncates, so 12.75 points becomes 17 pixels.
        if (points <= 0) {
            return defaultPixels;
        }
        // 96 pixels per 72 points, so one point is 4/3 pixels (single-precision factor).
        return (int) (points * (96f / 72f));
    }

    private short borderWeight(final String lineStyle, final String weightText) {
        // 0 means no border, and readBorders skips it.
        if (lineStyle == null || "None".equalsIgnoreCase(lineStyle)) {
            return 0;
        }
        // Weight defaults to 1 when absent or unparsable.
        int weight = parseInt(weightText, 1);
        // Dash, DashDot and DashDotDot pick a second code when Weight is 2 or more; Dot,
        // SlantDashDot and Double ignore Weight.
        if ("Dash".equalsIgnoreCase(lineStyle)) {
            return weight >= 2 ? (short) 8 : (short) 3;
        }
        if ("Dot".equalsIgnoreCase(lineStyle)) {
            return 7;
        }
        if ("DashDot".equalsIgnoreCase(lineStyle)) {
            return weight >= 2 ? (short) 10 : (short) 9;
        }
        if ("DashDotDot".equalsIgnoreCase(lineStyle)) {
            return weight >= 2 ? (short) 12
                : (short) 11;
        }
        if ("SlantDashDot".equalsIgnoreCase(lineStyle)) {
            return 13;
        }
        if ("Double".equalsIgnoreCase(lineStyle)) {
            return 6;
        }
        // Continuous and any unrecognised line style.
        if (weight <= 0) {
            return 4;
        }
        if (weight == 1) {
            return 1;
        }
        if (weight == 2) {
            return 2;
        }
        return 5;
    }

    private int colorIndexOf(final String hex) {
        // Same fallback as fonts: with no parsable colour the index is 8, otherwise the RGB is
        // registered with the book and its index returned.
        int rgb = parseColor(hex);
        return rgb != 0 ? book.addColor(rgb) : 8;
    }

    private int parseColor(final String text) {
        // 0 means no colour to every caller.
        if (text == null || text.length() == 0) {
            return 0;
        }
        String value = text.trim();
        if (value.charAt(0) == '#') {
            try {
                // #RRGGBB is read as hex with the top byte forced on, so #FF0000 becomes
                // 0xFFFF0000 and is never 0.
                if (value.length() == 7) {
                    int rgb = Integer.parseInt(value.substring(1), 16);
                    return rgb | 0xFF000000;
                }
                // The #RGB shorthand repeats each digit by multiplying it by 17, so #F80 becomes
                // 255, 136, 0.
                if (value.length() == 4) {
                    int r = Integer.parseInt(value.substring(1, 2), 16) * 17;
                    int g = Integer.parseInt(value.substring(2, 3), 16) * 17;
                    int b = Integer.parseInt(value.substring(3, 4), 16) * 17;
                    return ColorUtil.rgb(r, g, b);
                }
            } catch (NumberFormatException ignore) {
                return 0;
            }
            // Any other length after # gives no colour.
            return 0;
        }
        // A few named colours are accepted as well.
        if ("Black".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(0, 0, 0);
        }
        if ("White".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(255, 255, 255);
        }
        if ("Red".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(255, 0, 0);
        }
        if ("Green".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(0, 128, 0);
        }
        if ("Blue".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(0, 0, 255);
        }
        if ("Yellow".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(255, 255, 0);
        }
        if ("Cyan".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(0, 255, 255);
        }
        if ("Magenta".equalsIgnoreCase(value)) {
            return ColorUtil.rgb(255, 0, 255);
        }
        // Other names give no colour.
        return 0;
    }

    private static boolean isTrue(final String value) {
        // True only for exactly 1, or for true or on in any case; null and anything else are
        // false.
        return "1".equals(value) || "true".equalsIgnoreCase(value)
            || "on".equalsIgnoreCase(value);
    }

    private static int parseInt(final String value, final int fallback) {
        // Surrounding spaces are trimmed; null or unparsable text returns the fallback.
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(final String value, final double fallback) {
        // Surrounding spaces are trimmed; null or unparsable text returns the fallback.
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------------
    // Workbook scaffolding
    // ---------------------------------------------------------------------

    private void initPaletteColors() {
        // Copies palette colours into the book from index 8 upward until the palette has no colour
        // at the next index, so indexes below 8 are not filled here.
        Palette palette = new Palette();
        int index = 8;
        byte[] rgb = palette.getColor(index);
        while (rgb != null) {
            book.addColor(index, ColorUtil.rgb(rgb[0], rgb[1], rgb[2]));
            rgb = palette.getColor(++index);
        }
        // The palette is released once its colours are copied.
        palette.dispose();
    }

    private void initReservedStyles() {
        // Font 0 is the font every newStyle refers to until a Font child replaces it.
        Font base = new Font();
        base.setIndex(0);
        base.setName("Arial");
        base.setFontSize(10.0);
        base.setColorIndex(8);
        book.addFont(0, base);

        // Style 0 is the fallback for absent or unknown StyleIDs.
        book.addCellStyle(STYLE_DEFAULT, newStyle(STYLE_DEFAULT));

        CellStyle date = newStyle(STYLE_DATE);
        date.setNumberFormatID(FORMAT_ID_DATE);
        date.setFormatCode("m/d/yy");
        book.addCellStyle(STYLE_DATE, date);
        // Marked as a date style so that DateTime cells using it keep it; STYLE_DATE_TIME below is
        // marked the same way.
        dateStyles.put(Integer.valueOf(STYLE_DATE), Boolean.TRUE);

        CellStyle dateTime = newStyle(STYLE_DATE_TIME);
        dateTime.setNumberFormatID(FORMAT_ID_DATE_TIME);
        dateTime.setFormatCode("m/d/yy h:mm");
        book.addCellStyle(STYLE_DATE_TIME, dateTime);
        dateStyles.put(Integer.valueOf(STYLE_DATE_TIME), Boolean.TRUE);
    }

    private CellStyle newStyle(final int index) {
        // Every new style starts on font 0.
        CellStyle style = new CellStyle();
        style.setIndex((short) index);
        style.setFontIndex((short) 0);
        return style;
    }

    /**
     * Handles the SpreadsheetML path patterns: builds each style, drives
     * worksheet start and conversion, and processes columns and rows one at a
     * time.
     */
    public class SpreadsheetMLHandler implements ElementHandler {

        /**
         * Private, so a handler is only created by this reader's parse method.
         */
        private SpreadsheetMLHandler() {
        }

        @Override
        public void onStart(final ElementPath path) {
            // A Worksheet starts its sheet before any child is read. Table is read at its start
            // because its settings are attributes and rows need the default sizes.
            Element element = path.getCurrent();
            String name = element.getName();
            if ("Worksheet".equals(name)) {
                startSheetFor(SpreadsheetMLReader.this, element);
            } else if ("Table".equals(name)) {
                readTablePropertiesFor(SpreadsheetMLReader.this, element);
            }
        }

        @Override
        public void onEnd(final ElementPath path) {
            Element element = path.getCurrent();
            String name = element.getName();
            // Failures are caught per element, so a bad Style, Column, Row or Worksheet close is
            // logged and skipped while the parse goes on.
            try {
                if ("Style".equals(name)) {
                    readStyleFor(SpreadsheetMLReader.this, element);
                    // Detaching each handled element keeps the in-memory tree from growing with
                    // the document.
                    element.detach();
                } else if ("Column".equals(name)) {
                    readColumnFor(SpreadsheetMLReader.this, element);
                    element.detach();
                } else if ("Row".equals(name)) {
                    readRowFor(SpreadsheetMLReader.this, element);
                    element.detach();
                } else if ("Worksheet".equals(name)) {
                    // The end of a Worksheet applies its queued merges and closes the sheet.
                    finishSheetFor(SpreadsheetMLReader.this);
                    element.detach();
                }
            } catch (Exception e) {
                Word.log("ReaderActivityLogs: SpreadsheetMLReader: skipped <" + name + ">: " + e);
            } catch (Error e) {
                Word.log("ReaderActivityLogs: SpreadsheetMLReader: skipped <" + name + ">: " + e);
            }
        }

    }

    /**
     * Delegates to finishSheet for the inner handler.
     */
    public static void finishSheetFor(SpreadsheetMLReader spreadsheetMLReader) {
        spreadsheetMLReader.finishSheet();
    }
}
