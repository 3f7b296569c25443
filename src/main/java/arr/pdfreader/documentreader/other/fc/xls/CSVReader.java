/*
 * Loads a delimited text file into a one-sheet workbook. getModel sets up palette colours and a
 * default font and style, picks a charset from a byte-order mark, a guesser or UTF-8, and reads up
 * to 65536 leading characters to find either a sep= first line or the most consistent candidate
 * delimiter. A second reader then streams the file through the shared 8192-char buffer via read,
 * peek and fill, while parse splits fields and hands each finished line to emitRow, which builds
 * cells and records the widths that finishSheet turns into column sizes. If a failure occurs after
 * at least one row was added, the partial sheet is kept.
 */
package arr.pdfreader.documentreader.other.fc.xls;

import arr.pdfreader.documentreader.other.simpletext.font.Font;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.MessageFormats;
import unnamed.CharsetGuesser;

public class CSVReader extends SSReader {

    /**
     * Checked only at line ends, so one long row can push the count past this limit before parsing
     * stops.
     */
    private static final int MAX_CELLS = 100000;
    /**
     * Only lines ending in '\n' within the sniffed head are counted, up to this many.
     */
    private static final int SNIFF_LINES = 20;
    private static final int SNIFF_CHARS = 65536;
    /**
     * Only rows numbered below this feed column widths, so later long values never widen a column.
     */
    private static final int WIDTH_SAMPLE_ROWS = 300;
    private static final int MAX_COLUMN_CHARS = 40;
    private static final int COLUMN_PADDING_CHARS = 2;
    /**
     * Once the map holds this many entries, new strings are still added to the workbook but not
     * remembered, so their repeats get further indices.
     */
    private static final int INTERN_LIMIT = 20000;
    /**
     * The count resets at 'e', so for exponent forms only the exponent digits are limited; for
     * plain numbers it limits all digits, e.g. 16 digits stay text.
     */
    private static final int MAX_NUMERIC_DIGITS = 15;
    private static final int STYLE_DEFAULT = 0;
    /**
     * Ties keep the earlier candidate, because sniffDelimiter replaces only on a strictly higher
     * score.
     */
    private static final char[] CANDIDATE_DELIMITERS = {',', ';', '\t', '|'};

    /**
     * Maps cell text to its shared-string index so repeated values reuse one entry.
     */
    private final Map<String, Integer> interned = new HashMap<String, Integer>();

    private String filePath;

    private Workbook book;

    private Sheet sheet;

    private char delimiter = ',';

    /**
     * Longest raw field length seen per column index among the sampled rows.
     */
    private final List<Integer> columnChars = new ArrayList<Integer>();

    private int cellCount;

    private Reader in;

    /**
     * Read window over the reader: bufferPos is the next char to hand out and bufferLength the
     * count of valid chars from the last fill.
     */
    private final char[] buffer = new char[8192];

    private int bufferLength;

    private int bufferPos;

    public CSVReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public boolean searchContent(File path, String key) {
        return false;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Releases the reader if a parse left it open; close tolerates an already null reader.
        close();
        filePath = null;
        book = null;
        sheet = null;
        interned.clear();
        columnChars.clear();
    }

    @Override
    public Object getModel() {
        book = new Workbook(false);
        initPaletteColors();
        initDefaultStyle();

        Charset charset = detectCharset();
        // The head comes from a separate reader, so the parsing reader opened later starts again
        // at the file start.
        String head = readHead(charset);

        // Set only when a sep= line was found, so that line is skipped rather than parsed as a
        // data row.
        boolean excelHeader = false;
        Character declared = declaredSeparator(head);
        if (declared != null) {
            delimiter = declared;
            excelHeader = true;
        } else {
            delimiter = sniffDelimiter(head);
        }

        // The sheet must exist before parsing, because partialLoad decides by counting the rows
        // already added.
        startSheet();
        try {
            open(charset);
            if (excelHeader) {
                skipLine();
            }
            parse();
        } catch (OutOfMemoryError e) {
            partialLoad(e);
        } catch (Exception e) {
            partialLoad(e);
        } finally {
            close();
        }

        // Runs even after an early stop, so partial sheets still get column widths.
        finishSheet();
        Word.log("ReaderActivityLogs: CSVReader: delimiter='" + delimiter + "' cells=" + cellCount);
        return book;
    }

    // Keeps the rows read so far; fails only when nothing could be loaded.
    private void partialLoad(Throwable cause) {
        Word.log("ReaderActivityLogs: CSVReader: parse stopped early: " + cause);
        // With rows present the method returns and getModel goes on; an Error is wrapped in an
        // Exception carrying its text.
        if (sheet.getPhysicalNumberOfRows() == 0) {
            if (cause instanceof Exception) {
                rethrow((Exception) cause);
            }
            rethrow(new Exception(String.valueOf(cause)));
        }
    }

    private static void rethrow(Exception e) {
        // The RuntimeException type argument lets a checked exception leave without a throws
        // clause; sneakyThrow always throws, so this throw never completes.
        throw CSVReader.<RuntimeException>sneakyThrow(e);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Tries a byte-order mark first, then the guesser, then falls back to UTF-8; any failure in
     * the guesser is ignored.
     */
    private Charset detectCharset() {
        Charset bom = charsetFromBom();
        if (bom != null) {
            return bom;
        }
        String guessed = null;
        try {
            guessed = CharsetGuesser.guessFileEncoding(filePath, Locale.getDefault());
        } catch (Exception ignore) {
        } catch (Error ignore) {
        }
        // An ASCII answer is treated as no answer and ends in UTF-8, which decodes ASCII text the
        // same way.
        if (guessed != null && !"ASCII".equalsIgnoreCase(guessed)) {
            if ("Unicode".equalsIgnoreCase(guessed)) {
                guessed = "UTF-16";
            }
            try {
                if (Charset.isSupported(guessed)) {
                    return Charset.forName(guessed);
                }
            } catch (Exception ignore) {
            } catch (Error ignore) {
            }
        }
        return Charset.forName("UTF-8");
    }

    /**
     * EF BB BF gives UTF-8; FF FE or FE FF gives UTF-16, whose decoder reads the mark itself to
     * choose the byte order.
     */
    private Charset charsetFromBom() {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
            byte[] b = new byte[3];
            int n = stream.read(b);
            if (n >= 3 && b[0] == (byte) 0xEF && b[1] == (byte) 0xBB && b[2] == (byte) 0xBF) {
                return Charset.forName("UTF-8");
            }
            if (n >= 2 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xFE)
                    || (b[0] == (byte) 0xFE && b[1] == (byte) 0xFF))) {
                return Charset.forName("UTF-16");
            }
        } catch (Exception ignore) {
        } catch (Error ignore) {
        } finally {
            closeQuietly(stream);
        }
        return null;
    }

    private String readHead(Charset charset) {
        Reader reader = null;
        try {
            reader = newReader(charset);
            char[] head = new char[SNIFF_CHARS];
            int total = 0;
            int read;
            // A single read may return fewer chars than asked, so it loops until the array is full
            // or the stream ends.
            while (total < head.length && (read = reader.read(head, total, head.length - total)) >= 0) {
                total += read;
            }
            if (total <= 0) {
                return "";
            }
            // A decoder may leave the mark as a leading U+FEFF char, which would otherwise break
            // the sep= check.
            int start = head[0] == '\ufeff' ? 1 : 0;
            return new String(head, start, total - start);
        } catch (Exception e) {
            return "";
        } catch (Error e) {
            return "";
        } finally {
            closeQuietly(reader);
        }
    }

    // Excel-style "sep=X" first line declaring the delimiter.
    private Character declaredSeparator(String head) {
        int nl = head.indexOf('\n');
        String firstLine = nl < 0 ? head : head.substring(0, nl);
        // A CRLF ending leaves '\r' before the newline, and it has to go before the length test.
        if (firstLine.endsWith("\r")) {
            firstLine = MessageFormats.dropEnd(1, 0, firstLine);
        }
        // Exactly "sep=" plus one char, matched case-insensitively, e.g. "SEP=;" declares ';'.
        if (firstLine.length() != 5) {
            return null;
        }
        if (!firstLine.regionMatches(true, 0, "sep=", 0, 4)) {
            return null;
        }
        char sep = firstLine.charAt(4);
        // A quote or line break cannot serve as a field separator for parse, so the declaration is
        // ignored.
        if (sep == '"' || sep == '\n' || sep == '\r') {
            return null;
        }
        return sep;
    }

    // Picks the candidate whose per-line count is most consistent across the sampled lines.
    private char sniffDelimiter(String head) {
        char best = ',';
        long bestScore = -1L;
        for (char candidate : CANDIDATE_DELIMITERS) {
            int[] counts = fieldCounts(head, candidate);
            if (counts.length == 0 || counts[0] == 0) {
                continue;
            }
            int firstCount = counts[0];
            int consistent = 0;
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] == firstCount) {
                    consistent++;
                }
            }
            long score = consistent * 1000L + Math.min(firstCount, 999);
            if (score > bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Counts delimiters outside quotes per completed line; a doubled quote stays inside the quoted
     * run, and a final line without '\n' is not counted.
     */
    private int[] fieldCounts(String head, char delim) {
        List<Integer> perLine = new ArrayList<Integer>(SNIFF_LINES);
        int fields = 0;
        boolean inQuotes = false;
        for (int i = 0; i < head.length() && perLine.size() < SNIFF_LINES; i++) {
            char c = head.charAt(i);
            if (inQuotes) {
                if (c == '"') {
                    if (i + 1 < head.length() && head.charAt(i + 1) == '"') {
                        i++;
                    } else {
                        inQuotes = false;
                    }
                }
            } else if (c == '"') {
                inQuotes = true;
            } else if (c == delim) {
                fields++;
            } else if (c == '\n') {
                perLine.add(fields);
                fields = 0;
            }
        }
        int[] out = new int[perLine.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = perLine.get(i);
        }
        return out;
    }

    private void startSheet() {
        sheet = new Sheet();
        sheet.setWorkbook(book);
        sheet.setSheetName(sheetName());
        sheet.setSheetType((short) 0);
        book.addSheet(0, sheet);
    }

    /**
     * Strips only the last extension, e.g. "data.2024.csv" gives "data.2024"; a leading dot, as in
     * ".csv", is kept, and an empty name becomes "Sheet1".
     */
    private String sheetName() {
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name.length() == 0 ? "Sheet1" : name;
    }

    private void finishSheet() {
        if (sheet == null) {
            return;
        }
        for (int col = 0; col < columnChars.size(); col++) {
            // Adds two chars of padding, caps at 40, then uses about 8 pixels per char; e.g. a
            // longest field of 10 gives 12 chars, about 96 pixels.
            int chars = Math.min(columnChars.get(col) + COLUMN_PADDING_CHARS, MAX_COLUMN_CHARS);
            float pixels = chars * 6f * 1.3333334f;
            // Columns that would not exceed the default width get no ColumnInfo.
            if (pixels <= sheet.getDefaultColWidth()) {
                continue;
            }
            sheet.addColumnInfo(new ColumnInfo(col, col, pixels, STYLE_DEFAULT, false));
        }
        sheet.setState((short) 2);
    }

    /**
     * Resets the window so no chars left from an earlier parse are handed out.
     */
    private void open(Charset charset) {
        in = newReader(charset);
        bufferPos = 0;
        bufferLength = 0;
    }

    private Reader newReader(final Charset charset) {
        try {
            // REPLACE turns malformed or unmappable bytes into replacement chars instead of
            // failing the read.
            CharsetDecoder decoder = charset.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE);
            return new InputStreamReader(new FileInputStream(filePath), decoder);
        } catch (Throwable e) {
            // Errors such as a missing file leave unchecked and reach getModel's catch blocks.
            throw sneakyThrow(e);
        }
    }

    private void close() {
        closeQuietly(in);
        in = null;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Character state machine: inside quotes everything but '"' is literal, including delimiters
     * and line breaks; outside, delimiters end fields and line breaks end records.
     */
    private void parse() {
        List<String> row = new ArrayList<String>();
        StringBuilder cell = new StringBuilder(64);
        int maxRows = book.getMaxRow();
        int r = 0;
        int c = read();
        // Drops a leading U+FEFF the decoder may have left in place.
        if (c == FEFF) {
            c = read();
        }
        boolean inQuotes = false;
        boolean hasContent = false;
        while (c >= 0) {
            if (inQuotes) {
                if (c == '"') {
                    // A doubled quote inside quotes yields one literal quote, e.g. "a""b" becomes
                    // a"b; a single quote ends the quoted run, and later chars join the same cell.
                    if (peek() == '"') {
                        read();
                        cell.append('"');
                    } else {
                        inQuotes = false;
                    }
                } else {
                    cell.append((char) c);
                }
            } else if (c == '"') {
                inQuotes = true;
                // Marks the line as having content so an empty quoted field still produces a row.
                hasContent = true;
            } else if (c == delimiter) {
                row.add(cell.toString());
                cell.setLength(0);
                hasContent = true;
            } else if (c == '\r' || c == '\n') {
                // CRLF counts as one break, and a lone CR also ends the line.
                if (c == '\r' && peek() == '\n') {
                    read();
                }
                if (hasContent || cell.length() > 0) {
                    row.add(cell.toString());
                    cell.setLength(0);
                    emitRow(row, r);
                    row.clear();
                }
                hasContent = false;
                // Counts every break outside quotes, blank lines included, so row numbers follow
                // line positions.
                r++;
                // Limits and abort are checked only here, at line ends.
                if (r >= maxRows || cellCount >= MAX_CELLS || isAborted()) {
                    return;
                }
            } else {
                cell.append((char) c);
                hasContent = true;
            }
            c = read();
        }
        // Emits a final line that has no trailing line break.
        if (hasContent || cell.length() > 0) {
            row.add(cell.toString());
            emitRow(row, r);
        }
    }

    private static final int FEFF = 0xFEFF;

    private int read() {
        if (bufferPos >= bufferLength && !fill()) {
            return -1;
        }
        return buffer[bufferPos++];
    }

    /**
     * Returns -1 at end of input, so a closing quote at end of file simply ends the quoted run.
     */
    private int peek() {
        if (bufferPos >= bufferLength && !fill()) {
            return -1;
        }
        return buffer[bufferPos];
    }

    private boolean fill() {
        try {
            bufferLength = in.read(buffer);
            bufferPos = 0;
            // At end of stream read returns -1, so later calls keep refilling and keep reporting
            // the end.
            return bufferLength > 0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Consumes one line ending in '\n', CRLF or a lone CR, or the rest of the input.
     */
    private void skipLine() {
        int c;
        while ((c = read()) >= 0 && c != '\n') {
            if (c == '\r') {
                if (peek() == '\n') {
                    read();
                }
                break;
            }
        }
    }

    private void emitRow(List<String> fields, int rowNumber) {
        int maxCols = book.getMaxColumn();
        Row row = new Row(0);
        row.setRowNumber(rowNumber);
        row.setSheet(sheet);
        row.setRowStyle(STYLE_DEFAULT);
        row.setRowPixelHeight(sheet.getDefaultRowHeight());
        boolean empty = true;
        // Fields beyond the workbook's column limit are dropped.
        for (int c = 0; c < fields.size() && c < maxCols; c++) {
            String field = fields.get(c);
            // Measured before the empty check, so empty fields still grow columnChars with zeros.
            if (rowNumber < WIDTH_SAMPLE_ROWS) {
                measure(c, field);
            }
            // Empty fields get no cell but still advance the column, so "a,,b" puts b in column 2.
            if (field.length() == 0) {
                continue;
            }
            row.addCell(newCell(field, rowNumber, c));
            cellCount++;
            empty = false;
        }
        // A row of only empty fields is not added, although its row number stays used.
        if (empty) {
            return;
        }
        row.completed();
        sheet.addRow(row);
    }

    private void measure(int column, String field) {
        while (columnChars.size() <= column) {
            columnChars.add(0);
        }
        if (field.length() > columnChars.get(column)) {
            columnChars.set(column, field.length());
        }
    }

    private Cell newCell(String raw, int rowNumber, int columnNumber) {
        // The numeric test uses the trimmed text, e.g. " 42 " becomes 42.0, but text cells keep
        // the raw value with its spaces.
        String trimmedValue = raw.trim();
        Cell cell;
        if (isNumeric(trimmedValue)) {
            cell = new Cell((short) 0);
            cell.setCellValue(Double.parseDouble(trimmedValue));
        } else {
            cell = new Cell((short) 1);
            cell.setCellValue(sharedString(raw));
        }
        cell.setRowNumber(rowNumber);
        cell.setColNumber(columnNumber);
        cell.setCellStyle(STYLE_DEFAULT);
        cell.setSheet(sheet);
        return cell;
    }

    /**
     * Returns the cached index when known; otherwise adds the value to the workbook and caches it
     * while under the limit.
     */
    private int sharedString(String value) {
        Integer known = interned.get(value);
        if (known != null) {
            return known;
        }
        int index = book.addSharedString(value);
        if (interned.size() < INTERN_LIMIT) {
            interned.put(value, index);
        }
        return index;
    }

    /**
     * Accepts an optional sign, digits, at most one dot before any exponent, and an exponent with
     * an optional sign: "-3.5e+2", ".5" and "5." pass, while "1e", "1e+", "+" and "1e5.5" fail.
     * Every accepted form also parses with Double.parseDouble.
     */
    private static boolean isNumeric(String value) {
        int len = value.length();
        if (len == 0) {
            return false;
        }
        int i = 0;
        if (value.charAt(i) == '-' || value.charAt(i) == '+') {
            i++;
        }
        if (i >= len) {
            return false;
        }
        // Leading zeros (e.g. codes like "007") stay text.
        if (value.charAt(i) == '0' && i + 1 < len && isDigit(value.charAt(i + 1))) {
            return false;
        }
        boolean digit = false;
        boolean dot = false;
        boolean exp = false;
        int digits = 0;
        for (; i < len; i++) {
            char c = value.charAt(i);
            if (isDigit(c)) {
                digit = true;
                digits++;
            } else if (c == '.' && !dot && !exp) {
                dot = true;
            } else if ((c == 'e' || c == 'E') && digit && !exp) {
                exp = true;
                digit = false;
                digits = 0;
                // The sign after 'e' is skipped, but something must follow it, so "1e-" fails.
                if (i + 1 < len && (value.charAt(i + 1) == '-' || value.charAt(i + 1) == '+')) {
                    i++;
                }
                if (i + 1 >= len) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return digit && digits <= MAX_NUMERIC_DIGITS;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Registers font 0 and cell style 0 using that font, the index every row and cell here points
     * to through STYLE_DEFAULT.
     */
    private void initDefaultStyle() {
        Font font = new Font();
        font.setIndex(0);
        font.setName("Arial");
        font.setFontSize(10.0);
        font.setColorIndex(8);
        book.addFont(0, font);

        CellStyle cellStyle = new CellStyle();
        cellStyle.setIndex((short) 0);
        cellStyle.setFontIndex((short) 0);
        book.addCellStyle(0, cellStyle);
    }

    private void initPaletteColors() {
        Palette palette = new Palette();
        // Copies palette entries from index 8 upward until getColor returns null.
        int offset = 8;
        byte[] bytes = palette.getColor(offset);
        while (bytes != null) {
            book.addColor(offset++, ColorUtil.rgb(bytes[0], bytes[1], bytes[2]));
            bytes = palette.getColor(offset);
        }
        palette.dispose();
    }
}
