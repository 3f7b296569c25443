/*
 * In-memory model of a word-processor document: a Doc holds page geometry and an ordered list of
 * Blocks, each either a Para made of styled Runs or a Table whose Cells hold further blocks.
 * Static helpers parse hex colours, convert lengths to eighths of a point or scaled integers, and
 * map symbol-font bullet heads to Unicode. Notes keeps footnote bodies: add appends a numbered
 * superscript mark to the anchor paragraph, and blocks later emits a rule plus each body prefixed
 * with its number. Bodies are numbered by their position in the list, so every add should come
 * before blocks.
 */
package arr.pdfreader.documentreader.other.fc.hwp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FormatCodeMapper;

final class HwpModel {
    /**
     * Codes stored in ParaStyle.align and Table.align; 0 is the default of both fields.
     */
    static final int ALIGN_CENTER = 1;
    static final int ALIGN_JUSTIFY = 3;
    static final int ALIGN_LEFT = 0;
    static final int ALIGN_RIGHT = 2;
    /**
     * Kinds for ParaStyle.lineType; HwpWordWriter sets line spacing only for kinds 1 to 3 and only
     * when lineValue is positive.
     */
    static final int LINE_AT_LEAST = 3;
    static final int LINE_DEFAULT = 0;
    static final int LINE_FIXED = 2;
    static final int LINE_PERCENT = 1;
    /**
     * Codes stored in Cell.vAlign; HwpWordWriter passes on only 1 and 2, leaving 0 as the default.
     */
    static final int VALIGN_BOTTOM = 2;
    static final int VALIGN_CENTER = 1;
    static final int VALIGN_TOP = 0;

    private HwpModel() {
    }

    // Parses "#RRGGBB" into an opaque ARGB value, or null if malformed.
    public static Integer color(String hex) {
        // Needs exactly '#' plus six hex digits; "#FF0000" parses to 0xFF0000, and the OR adds
        // full alpha, giving 0xFFFF0000 (a negative int).
        if (hex != null && hex.length() == 7 && hex.charAt(0) == '#') {
            try {
                return Integer.parseInt(hex.substring(1), 16) | 0xff000000;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    // Millimetres to eighths of a point, at least 1.
    public static int eighths(float mm) {
        // 0.12 mm is about 0.34 pt, or 2.72 eighths, which rounds to 3; zero or negative input
        // becomes 1.
        return Math.max(1, Math.round(mm * 72.0f / 25.4f * 8.0f));
    }

    /**
     * Adds the head plus a space as a new first run in the first run's style. When isEmpty is
     * false there is at least one run, so get(0) finds an element. A null head or a paragraph with
     * no text leaves the runs unchanged.
     */
    public static void prependHead(Para para, String head) {
        if (head != null && !para.isEmpty()) {
            CharStyle style = para.runs.get(0).style;
            para.runs.add(0, new Run(head.concat(" "), style));
        }
    }

    // Replaces private-use symbol-font characters with Unicode equivalents; null if blank.
    public static String readableHead(String head) {
        if (head == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(head.length());
        for (int n = 0; n < head.length(); n++) {
            char c = head.charAt(n);
            // Only the low byte of a private-use character is kept, so U+F06C gives code 108 and
            // becomes U+25CF. The trim afterwards turns a head that is only whitespace into null.
            if (c >= '\ue000' && c <= '\uf8ff') {
                c = symbol(c & 0xff);
            }
            sb.append(c);
        }
        String result = sb.toString().trim();
        if (result.isEmpty()) {
            return null;
        }
        return result;
    }

    /**
     * Divides by 5 and rounds half up, so 1000 gives 200 and 1002 gives 200.
     */
    public static int twips(long value) {
        return (int) Math.round(value / 5.0);
    }

    /**
     * Divides by 10 and rounds half up, so 1005 gives 101.
     */
    public static int twipsDoubled(long value) {
        return (int) Math.round(value / 10.0);
    }

    /**
     * Any code not listed falls back to the plain bullet U+2022.
     */
    private static char symbol(int code) {
        switch (code) {
            case 108:
                return '\u25cf';
            case 109:
            case 161:
                return '\u25cb';
            case 110:
                return '\u25a0';
            case 111:
            case 112:
            case 168:
                return '\u25a1';
            case 113:
                return '\u2751';
            case 114:
                return '\u2752';
            case 117:
            case 119:
                return '\u25c6';
            case 118:
                return '\u2756';
            case 167:
                return '\u25aa';
            case 216:
                return '\u27a2';
            case 224:
            case 232:
                return '\u2794';
            case 252:
                return '\u2714';
            case 254:
                return '\u2611';
            default:
                return '\u2022';
        }
    }

    public static final class Page {
        /**
         * Defaults used when nothing overrides them; HwpWordWriter also builds a fresh Page when
         * Doc.page is null.
         */
        int bottom = 1701;
        int height = 16838;
        int left = 1701;
        int right = 1701;
        int top = 1984;
        int width = 11906;
    }

    public static final class Doc {
        Page page;
        final List<Block> blocks = new ArrayList();
    }

    public interface Block {
    }

    /**
     * markStyle supplies the character style when the paragraph has no text, both for the empty
     * leaf HwpWordWriter emits and for the style of an empty table cell.
     */
    public static final class Para implements Block {
        CharStyle markStyle;
        final ParaStyle style;
        final List<Run> runs = new ArrayList();

        public Para(ParaStyle style, CharStyle markStyle) {
            this.style = style;
            this.markStyle = markStyle;
        }

        /**
         * Runs merge only when the styles are the same object (==). Two distinct CharStyle
         * instances with equal fields start a new run.
         */
        public void append(char c, CharStyle style2) {
            if (!this.runs.isEmpty()) {
                Run last = (Run) FormatCodeMapper.fromEnd(1, this.runs);
                if (last.style == style2) {
                    last.text.append(c);
                    return;
                }
            }
            this.runs.add(new Run(String.valueOf(c), style2));
        }

        public void append(CharSequence text, CharStyle style2) {
            // Empty text adds nothing, so this overload never creates a zero-length run.
            if (text.length() != 0) {
                if (!this.runs.isEmpty()) {
                    Run last = (Run) FormatCodeMapper.fromEnd(1, this.runs);
                    if (last.style == style2) {
                        last.text.append(text);
                        return;
                    }
                }
                this.runs.add(new Run(text.toString(), style2));
            }
        }

        /**
         * True both when there are no runs and when every run is zero-length.
         */
        public boolean isEmpty() {
            for (Run r : this.runs) {
                if (r.text.length() > 0) {
                    return false;
                }
            }
            return true;
        }

        public int length() {
            int n = 0;
            for (Run r : this.runs) {
                n += r.text.length();
            }
            return n;
        }
    }

    public static final class Table implements Block {
        /**
         * rows and cols may undercount; HwpWordWriter grows them to cover every cell's span and
         * caps them at 5000 rows and 100 columns.
         */
        int align = 0;
        final List<Cell> cells = new ArrayList();
        int cols;
        int rows;
    }

    public static final class Cell {
        /**
         * row and col give the top-left grid position, and spans default to 1 so a plain cell
         * covers a single slot.
         */
        int vAlign;
        final List<Block> blocks = new ArrayList();
        int col;
        int colSpan = 1;
        int height;
        CellLook look;
        int row;
        int rowSpan = 1;
        int width;
    }

    public static final class CellLook {
        /**
         * Indexed 0 top, 1 left, 2 bottom, 3 right by HwpWordWriter.look; a null side sets no
         * border.
         */
        final Border[] borders = new Border[4];
        Integer fill;
    }

    public static final class Border {
        /**
         * ARGB colour as produced by color(), and thickness as produced by eighths().
         */
        final int color;
        final int eighths;

        public Border(int color2, int eighths2) {
            this.color = color2;
            this.eighths = eighths2;
        }
    }

    public static final class Run {
        final CharStyle style;
        final StringBuilder text;

        public Run(String text2, CharStyle style2) {
            this.text = new StringBuilder(text2);
            this.style = style2;
        }
    }

    public static final class ParaStyle {
        int after;
        int align = 0;
        int before;
        int indent;
        int left;
        int lineType = 0;
        int lineValue;
        int right;
    }

    public static final class CharStyle {
        boolean bold;
        Integer color;
        String font;
        float size = 10.0f;
        /**
         * Lazily built superscript twin, cached by asNoteMark.
         */
        private CharStyle superscript;

        /**
         * The copy is built once and reused, so repeated marks share one style object. It keeps
         * size, weight, italic, colour and font, but not underline or strike. Changes to this
         * style after the first call do not reach the copy.
         */
        public CharStyle asNoteMark() {
            if (this.superscript == null) {
                CharStyle s = new CharStyle();
                s.size = this.size;
                s.bold = this.bold;
                s.italic = this.italic;
                s.color = this.color;
                s.font = this.font;
                s.script = 1;
                this.superscript = s;
            }
            return this.superscript;
        }
        boolean italic;
        boolean strike;
        boolean underline;
        int script;
    }

    public static final class Notes {
        final List<List<Block>> bodies = new ArrayList();

        /**
         * The body is registered before the mark is written, so the mark is the 1-based count: the
         * first call appends "1".
         */
        public List<Block> add(Para anchor, CharStyle anchorStyle) {
            List<Block> body = new ArrayList<>();
            this.bodies.add(body);
            anchor.append(String.valueOf(this.bodies.size()), anchorStyle.asNoteMark());
            return body;
        }

        /**
         * With two bodies the output is a 9 pt rule paragraph, then body one headed "1) ", then
         * body two headed "2) "; with no bodies the list is empty.
         */
        public List<Block> blocks() {
            List<Block> out = new ArrayList<>();
            if (!this.bodies.isEmpty()) {
                CharStyle ruleStyle = new CharStyle();
                ruleStyle.size = 9.0f;
                Para rule = new Para(new ParaStyle(), ruleStyle);
                rule.append("──────────", ruleStyle);
                out.add(rule);
                int n = 0;
                while (n < this.bodies.size()) {
                    List<Block> body = this.bodies.get(n);
                    Para head = null;
                    Iterator<Block> it = body.iterator();
                    // Leaves head as the first Para that has text; if the body runs out first,
                    // head is reset to null even when an empty Para was seen.
                    while (true) {
                        if (it.hasNext()) {
                            Block b = it.next();
                            if (b instanceof Para) {
                                head = (Para) b;
                                if (!head.isEmpty()) {
                                    break;
                                }
                            }
                        } else {
                            head = null;
                            break;
                        }
                    }
                    int n2 = n + 1;
                    String prefix = n2 + ") ";
                    // A body with no text gets a new empty paragraph at its start to carry the
                    // number.
                    if (head == null) {
                        head = new Para(new ParaStyle(), ruleStyle);
                        body.add(0, head);
                    }
                    List<Run> list = head.runs;
                    // The prefix takes the head's first run style, or the rule style when the head
                    // has no runs.
                    list.add(0, new Run(prefix, head.runs.isEmpty() ? ruleStyle : head.runs.get(0).style));
                    out.addAll(body);
                    n = n2;
                }
            }
            return out;
        }
    }
}
