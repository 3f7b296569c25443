/*
 * Parses an RTF file into a WPDocument holding one section: getModel streams the file through
 * parse, which splits the bytes into groups, control words and text. Each opening brace saves the
 * current State and works on a copy, and each closing brace restores the saved one, so formatting
 * and the destination (dest) are scoped to groups. Text in the document destination accumulates as
 * Runs of identical character formatting until a paragraph-ending word turns them into a
 * ParagraphElement of LeafElements placed at a running character offset. Bytes of 0x80 and above
 * are buffered and decoded with a charset chosen from the active font's charset or the document
 * code page before being emitted. Page size and margins gathered along the way are applied to the
 * section in finishDocument.
 */
package arr.pdfreader.documentreader.other.fc.doc;

import android.graphics.Color;

import arr.pdfreader.documentreader.other.simpletext.font.FontTypefaceManage;
import arr.pdfreader.documentreader.other.simpletext.model.AttrManage;
import arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet;
import arr.pdfreader.documentreader.other.simpletext.model.IDocument;
import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FormatCodeMapper;
import unnamed.MessageFormats;
import unnamed.ReaderAbort;

/**
 * Single-use reader: parsing state lives in instance fields, and getModel builds the model once
 * and then returns the cached document.
 */
public class RTFReader extends AbstractReader {

    /**
     * Destination where characters become document text.
     */
    private static final int DEST_TEXT = 0;

    /**
     * Destination whose text and control words are dropped until its group closes.
     */
    private static final int DEST_SKIP = 1;

    /**
     * Destination where text is collected as font names, committed at each ';' or at the closing
     * brace.
     */
    private static final int DEST_FONTTBL = 2;

    /**
     * Destination where each ';' appends one entry built from the preceding red, green and blue
     * words.
     */
    private static final int DEST_COLORTBL = 3;

    /**
     * Formatting and destination of the innermost open group; replaced by a copy on '{' and
     * restored from groups on '}'.
     */
    private State state = new State();

    /**
     * Saved States of the enclosing groups, innermost on top.
     */
    private final Deque<State> groups = new ArrayDeque<>();
    /**
     * Runs of the paragraph being built, in text order; cleared each time a paragraph is appended.
     */
    private final List<Run> runs = new ArrayList<>();
    /**
     * Letters of the control word being read, capped at 32.
     */
    private final StringBuilder word = new StringBuilder();
    /**
     * High and hex-escaped bytes awaiting decoding, so multi-byte sequences are decoded as a whole
     * by flushBytes.
     */
    private final ByteArrayOutputStream pendingBytes = new ByteArrayOutputStream();
    /**
     * Pushback stack for read; controlWord pushes back at most two characters, which read pops in
     * reverse order.
     */
    private final int[] pushed = new int[2];
    private int pushedCount;
    private int skipFallback;

    /**
     * Document code page set by \ansicpg, \mac, \pc or \pca; used when the active font has no
     * known charset.
     */
    private int codePage = 1252;
    /**
     * Font number from \deff, used whenever the State's font is -1.
     */
    private int defaultFont;
    /**
     * Font table: font number to trimmed face name.
     */
    private final Map<Integer, String> fontNames = new HashMap<>();
    /**
     * Font number to its \fcharset value; fonts without one are absent and fall back to codePage.
     */
    private final Map<Integer, Integer> fontCharsets = new HashMap<>();
    /**
     * Cache of resolved Charsets keyed by code page.
     */
    private final Map<Integer, Charset> charsets = new HashMap<>();
    /**
     * Number, charset and name of the font-table entry being read; -1 means not yet given.
     */
    private int fontNumber = -1;
    private int fontCharset = -1;
    private final StringBuilder fontName = new StringBuilder();
    /**
     * Color table in order of appearance; an entry is null when none of its three components was
     * given.
     */
    private final List<Integer> colors = new ArrayList<>();
    /**
     * Components of the color entry being read; -1 means the component was absent and counts as 0
     * if any other is present.
     */
    private int colorRed = -1;
    private int colorGreen = -1;
    private int colorBlue = -1;
    /**
     * Page defaults in twips (1440 per inch): 12240 x 15840 is 8.5 x 11 inches, with 1.25-inch
     * side margins and 1-inch top and bottom margins.
     */
    private int pageWidth = 12240;
    private int pageHeight = 15840;
    private int marginLeft = 1800;
    private int marginRight = 1800;
    private int marginTop = 1440;
    private int marginBottom = 1440;

    private IDocument wpdoc;

    private SectionElement section;

    /**
     * Running character count of all text appended so far; every leaf, paragraph and the section
     * take their offsets from it.
     */
    private long offset;

    private String filePath;

    public RTFReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public Object getModel() throws IOException {
        // The model is built only once; later calls return the same document without reading the
        // file again.
        if (wpdoc != null) {
            return wpdoc;
        }
        wpdoc = new WPDocument();

        // The section starts at offset, which is still 0 here because nothing has been appended
        // yet.
        section = new SectionElement();
        section.setStartOffset(offset);
        // The 64 KiB buffer matters because parse reads one byte at a time.
        try (InputStream in = new BufferedInputStream(new FileInputStream(filePath), 1 << 16)) {
            parse(in);
        }

        // Runs after the stream closes so trailing text without a final \par still becomes a
        // paragraph.
        finishDocument();
        return wpdoc;
    }

    @Override
    public void dispose() {
        // Fields are released only once isReaderFinish() reports true; otherwise dispose leaves
        // everything in place.
        if (isReaderFinish()) {
            wpdoc = null;
            filePath = null;
            control = null;
        }
    }

    /**
     * Routes one literal byte by the current destination: color entries close on ';', font-name
     * bytes are buffered until ';' commits the font, and in other destinations bytes of 0x80 and
     * above wait in pendingBytes for decoding while ASCII goes straight to character.
     */
    private void text(int b) {
        switch (state.dest) {
            case DEST_SKIP:
                return;
            case DEST_COLORTBL:
                if (b == ';') {
                    // With no components given the entry is null, which applyCharacter treats as
                    // no color; otherwise missing parts become 0, so "\red255;" yields rgb(255, 0,
                    // 0).
                    colors.add(colorRed < 0 && colorGreen < 0 && colorBlue < 0
                            ? null
                            : Color.rgb(Math.max(colorRed, 0), Math.max(colorGreen, 0), Math.max(colorBlue, 0)));
                    colorRed = colorGreen = colorBlue = -1;
                }
                return;
            case DEST_FONTTBL:
                if (b == ';') {
                    // The name bytes are decoded before the commit so they are part of fontName.
                    flushBytes();
                    commitFont();
                } else {
                    pendingBytes.write(b);
                }
                return;
            default:
                if (b >= 0x80) {
                    pendingBytes.write(b);
                } else {
                    character((char) b);
                }
        }
    }

    /**
     * Appends one decoded character to the current paragraph, extending the last run when its
     * formatting equals the current State and starting a new run otherwise.
     */
    private void character(char value) {
        if (state.dest != DEST_TEXT) {
            return;
        }
        // Buffered bytes came before this character in the file, so they are decoded and emitted
        // first to keep order; flushBytes empties the buffer before calling back here, so this
        // does not recurse.
        if (pendingBytes.size() > 0) {
            flushBytes();
        }
        // Symbol-font mapping uses the current font, so it must run before the character is
        // stored.
        value = symbolFontChar(value);
        Run run = runs.isEmpty() ? null : (Run) FormatCodeMapper.getFromEnd(1, runs);
        if (run == null || !run.sameFormat(state)) {
            run = new Run(state);
            runs.add(run);
        }
        run.text.append(value);
    }

    // Maps glyph codes of Symbol/Wingdings fonts (charset 2) to Unicode equivalents.
    private char symbolFontChar(char value) {
        // Applies only when the active font was declared with \fcharset2 and has a face name; any
        // other font returns the value unchanged.
        Integer charset = fontCharsets.get(fontOf(state));
        if (charset == null || charset != 2) {
            return value;
        }
        String face = fontNames.get(fontOf(state));
        if (face == null) {
            return value;
        }
        if (face.equalsIgnoreCase("Symbol") && value == '·') {
            return (char) 0x2022;
        }
        // The prefix test covers every face name that begins with "wingdings" in any letter case.
        if (face.toLowerCase().startsWith("wingdings")) {
            if (value == 'l') {
                return (char) 0x25CF;
            }
            if (value == 'n') {
                return (char) 0x25A0;
            }
            if (value == 'q') {
                return (char) 0x2751;
            }
            if (value == 'v') {
                return (char) 0x2756;
            }
            if (value == '§') {
                return (char) 0x25AA;
            }
            if (value == 'Ø') {
                return (char) 0x27A2;
            }
            if (value == 'ü') {
                return (char) 0x2713;
            }
        }
        return value;
    }

    /**
     * A font of -1 means no \f word applies in this group chain, so the \deff font is used.
     */
    private int fontOf(State state) {
        return state.font >= 0 ? state.font : defaultFont;
    }

    /**
     * Turns the pending runs into one paragraph: each non-empty run becomes a leaf spanning
     * [offset, offset + length), and the paragraph spans from the first to the last of them.
     */
    private void endParagraph() {
        // abortReader comes from AbstractReader; when it is set the paragraph is not built.
        if (abortReader) {
            ReaderAbort.abort();
            return;
        }
        // Paragraph words inside font, color or skipped groups produce nothing, and the runs stay
        // pending.
        if (state.dest != DEST_TEXT) {
            return;
        }
        ParagraphElement para = new ParagraphElement();
        para.setStartOffset(offset);
        applyParagraph(para.getAttribute(), state);
        // An empty paragraph still needs a run to hold its newline, and that run takes the current
        // formatting.
        if (runs.isEmpty()) {
            runs.add(new Run(state));
        }
        ((Run) FormatCodeMapper.getFromEnd(1, runs)).text.append('\n');
        for (Run run : runs) {
            if (run.text.length() == 0) {
                continue;
            }
            String text = run.text.toString();
            LeafElement leaf = new LeafElement(text);
            applyCharacter(leaf.getAttribute(), run);
            leaf.setStartOffset(offset);
            offset += text.length();
            leaf.setEndOffset(offset);
            para.appendLeaf(leaf);
        }
        para.setEndOffset(offset);
        // Runs are cleared only after appending because the leaves were built from their text.
        wpdoc.appendParagraph(para, 0L);
        runs.clear();
    }

    /**
     * Copies paragraph properties onto attr; indents, spacing and line spacing keep the twip
     * values of the RTF words, and zero or unset values are left at the attribute defaults.
     */
    private void applyParagraph(IAttributeSet attr, State state) {
        AttrManage.instance().setParaHorizontalAlign(attr, state.align);
        if (state.leftIndent != 0) {
            AttrManage.instance().setParaIndentLeft(attr, state.leftIndent);
        }
        if (state.rightIndent != 0) {
            AttrManage.instance().setParaIndentRight(attr, state.rightIndent);
        }
        if (state.firstIndent != 0) {
            AttrManage.instance().setParaSpecialIndent(attr, state.firstIndent);
        }
        if (state.spaceBefore > 0) {
            AttrManage.instance().setParaBefore(attr, state.spaceBefore);
        }
        if (state.spaceAfter > 0) {
            AttrManage.instance().setParaAfter(attr, state.spaceAfter);
        }
        // With \slmult1 the value is a multiple of single spacing in 240ths, so \sl360 gives 1.5;
        // a multiple-mode value of 0 or less sets nothing. Otherwise positive values use type 3
        // and negative ones type 4, with the value passed as is.
        if (state.lineSpace != 0) {
            if (state.lineMultiple) {
                if (state.lineSpace > 0) {
                    AttrManage.instance().setParaLineSpaceType(attr, 5);
                    AttrManage.instance().setParaLineSpace(attr, state.lineSpace / 240.0f);
                }
                return;
            }
            if (state.lineSpace > 0) {
                AttrManage.instance().setParaLineSpaceType(attr, 3);
                AttrManage.instance().setParaLineSpace(attr, state.lineSpace);
            } else {
                AttrManage.instance().setParaLineSpaceType(attr, 4);
                AttrManage.instance().setParaLineSpace(attr, state.lineSpace);
            }
        }
    }

    /**
     * \fs is in half-points, so the size is halved, rounded and raised to at least 12: \fs24 gives
     * 12, \fs30 gives 15, and \fs21 rounds 10.5 to 11 and is then raised to 12.
     */
    private void applyCharacter(IAttributeSet attr, Run run) {
        AttrManage.instance().setFontSize(attr, Math.max(12, Math.round(run.fontSize / 2.0f)));
        // The font name is registered with FontTypefaceManage, and the index it returns is used
        // only when it is not negative.
        String fontFamily = fontNames.get(run.font < 0 ? defaultFont : run.font);
        if (fontFamily != null) {
            int font = FontTypefaceManage.instance().addFontName(fontFamily);
            if (font >= 0) {
                AttrManage.instance().setFontName(attr, font);
            }
        }
        // Color index 0 is never applied, and indexes beyond the table or pointing at a null entry
        // are ignored, so such text keeps the default color.
        if (run.color > 0 && run.color < colors.size() && colors.get(run.color) != null) {
            AttrManage.instance().setFontColor(attr, colors.get(run.color));
        }
        if (run.bold) {
            AttrManage.instance().setFontBold(attr, true);
        }
        if (run.italic) {
            AttrManage.instance().setFontItalic(attr, true);
        }
        if (run.underline) {
            AttrManage.instance().setFontUnderline(attr, 1);
        }
        if (run.strike) {
            AttrManage.instance().setFontStrike(attr, true);
        }
        if (run.script != 0) {
            AttrManage.instance().setFontScript(attr, run.script);
        }
    }

    /**
     * Called on '}' before the outer State is restored, so dest still shows whether the closing
     * group was a font-table entry; this commits a name that was not followed by ';'.
     */
    private void endGroup() {
        if (state.dest == DEST_FONTTBL && fontNumber >= 0 && fontName.length() > 0) {
            commitFont();
        }
    }

    /**
     * Emits what the stream left pending, then fills in the section's page setup and appends it.
     */
    private void finishDocument() {
        // Bytes still buffered at end of input become characters before the content check.
        flushBytes();
        boolean hasContent = false;
        for (Run run : runs) {
            if (run.text.length() > 0) {
                hasContent = true;
                break;
            }
        }
        // A trailing paragraph is closed when runs hold text, or when nothing has been appended at
        // all, so an empty file still yields one paragraph. dest is forced to DEST_TEXT because
        // the input may end inside a skipped group.
        if (hasContent || offset == 0L) {
            state.dest = DEST_TEXT;
            endParagraph();
        }
        IAttributeSet attr = section.getAttribute();
        AttrManage.instance().setPageWidth(attr, pageWidth);
        AttrManage.instance().setPageHeight(attr, pageHeight);
        AttrManage.instance().setPageMarginLeft(attr, marginLeft);
        AttrManage.instance().setPageMarginRight(attr, marginRight);
        AttrManage.instance().setPageMarginTop(attr, marginTop);
        AttrManage.instance().setPageMarginBottom(attr, marginBottom);
        section.setEndOffset(offset);
        wpdoc.appendSection(section);
    }

    /**
     * Reads byte by byte until end of input, dispatching braces, backslashes and plain bytes;
     * unbalanced input is tolerated because a '}' with no saved State keeps the current one.
     */
    private void parse(InputStream in) throws IOException {
        for (; ; ) {
            int b = read(in);
            if (b == -1) {
                break;
            }
            switch (b) {
                case '{':
                    // Pending bytes belong to the group being left or entered, so they are decoded
                    // under the current State before it changes.
                    flushBytes();
                    skipFallback = 0;
                    groups.push(state);
                    // The inner group works on a copy, so its changes vanish when the saved State
                    // is popped.
                    state = state.copy();
                    break;
                case '}':
                    flushBytes();
                    skipFallback = 0;
                    endGroup();
                    if (!groups.isEmpty()) {
                        state = groups.pop();
                    }
                    break;
                case '\\':
                    controlWord(in);
                    break;
                case 0x0D:
                case 0x0A:
                    // bare line breaks carry no meaning
                    break;
                default:
                    if (skipFallback > 0) {
                        --skipFallback;
                    } else {
                        text(b);
                    }
            }
        }
    }

    /**
     * Reads a control word after a backslash: up to 32 letters, then an optional '-' and decimal
     * digits. A single space after it is consumed as its delimiter; any other character is pushed
     * back so parse sees it next.
     */
    private void controlWord(InputStream in) throws IOException {
        int c = read(in);
        if (c == -1) {
            return;
        }
        // A non-letter after the backslash is a control symbol such as \', \{ or \~.
        if (!isLetter(c)) {
            controlSymbol(c, in);
            return;
        }
        word.setLength(0);
        while (isLetter(c) && word.length() < 32) {
            word.append((char) c);
            c = read(in);
        }
        long number = 0;
        boolean negative = false;
        boolean hasNumber = false;
        if (c == '-') {
            negative = true;
            c = read(in);
        }
        while (c >= '0' && c <= '9') {
            hasNumber = true;
            // Growth stops once the value reaches Integer.MAX_VALUE, so very long digit strings
            // cannot overflow the long before clamping.
            if (number < Integer.MAX_VALUE) {
                number = number * 10 + (c - '0');
            }
            c = read(in);
        }
        // A '-' with no digits is not a parameter: both characters are pushed back, with '-' on
        // top so it is read first.
        if (negative && !hasNumber) {
            unread(c);
            unread('-');
        } else if (c != ' ') {
            unread(c);
        }
        if (negative) {
            number = -number;
        }
        // Clamps to int range; for example \fs99999999999 becomes Integer.MAX_VALUE.
        int value = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, number));
        // Without digits hasNumber is false and the value is 0; toggles treat this as "on".
        handleWord(word.toString(), hasNumber, value, in);
    }

    /**
     * Applies one control word: \bin is honored in every destination, skipped groups ignore all
     * other words, font and color tables read only their own words, and in the text destination
     * the word changes State, document settings or emits characters.
     */
    private void handleWord(String name, boolean hasParam, int param, InputStream in) throws IOException {
        // Bytes before the word are decoded under the formatting in force before it changes.
        flushBytes();
        skipFallback = 0;
        // \bin is checked before the destination test so raw data is skipped even inside ignored
        // groups and its bytes are never parsed as RTF.
        if ("bin".equals(name)) {
            skipBinary(in, param);
            return;
        }
        if (state.dest == DEST_SKIP) {
            return;
        }
        if (state.dest == DEST_FONTTBL) {
            fontTableWord(name, param);
            return;
        }
        if (state.dest == DEST_COLORTBL) {
            colorTableWord(name, param);
            return;
        }
        switch (name) {
            case "par":
            case "sect":
            case "row":
            case "nestrow":
            case "page":
            case "column":
                endParagraph();
                break;
            case "tab":
            case "cell":
            case "nestcell":
                character('\t');
                break;
            case "line":
                character((char) 11);
                break;
            case "emdash":
                character((char) 0x2014);
                break;
            case "endash":
                character((char) 0x2013);
                break;
            case "enspace":
                character((char) 0x2002);
                break;
            case "emspace":
                character((char) 0x2003);
                break;
            case "lquote":
                character((char) 0x2018);
                break;
            case "rquote":
                character((char) 0x2019);
                break;
            case "ldblquote":
                character((char) 0x201C);
                break;
            case "rdblquote":
                character((char) 0x201D);
                break;
            case "bullet":
                character((char) 0x2022);
                break;
            case "qmspace":
                character((char) 0x2005);
                break;
            case "plain":
                state.plain();
                break;
            case "b":
                state.bold = !hasParam || param != 0;
                break;
            case "i":
                state.italic = !hasParam || param != 0;
                break;
            case "striked":
            case "strike":
                state.strike = !hasParam || param != 0;
                break;
            case "ul":
                state.underline = !hasParam || param != 0;
                break;
            case "ulnone":
                state.underline = false;
                break;
            case "super":
                state.script = 1;
                break;
            case "sub":
                state.script = 2;
                break;
            case "nosupersub":
                state.script = 0;
                break;
            case "fs":
                // \fs0 or a negative size is ignored, keeping the previous size.
                if (param > 0) {
                    state.fontSize = param;
                }
                break;
            case "f":
                state.font = param;
                break;
            case "cf":
                state.color = param;
                break;
            case "fi":
                state.firstIndent = param;
                break;
            case "li":
            case "lin":
                state.leftIndent = param;
                break;
            case "ri":
            case "rin":
                state.rightIndent = param;
                break;
            case "sb":
                state.spaceBefore = param;
                break;
            case "sa":
                state.spaceAfter = param;
                break;
            case "sl":
                state.lineSpace = param;
                break;
            case "slmult":
                state.lineMultiple = param == 1;
                break;
            case "qc":
                state.align = 1;
                break;
            case "qj":
                state.align = 3;
                break;
            case "qr":
                state.align = 2;
                break;
            case "qd":
                state.align = 4;
                break;
            case "ql":
                state.align = 0;
                break;
            case "u":
                character((char) (param < 0 ? param + 65536 : param));
                // the next ucSkip characters are the ANSI fallback of this code point
                skipFallback = state.ucSkip;
                break;
            case "uc":
                // Negative counts are clamped to 0; the value is scoped to the group like the rest
                // of State.
                state.ucSkip = Math.max(0, param);
                break;
            case "ansicpg":
                codePage = param;
                break;
            case "mac":
                codePage = 10000;
                break;
            case "pca":
                codePage = 850;
                break;
            case "pc":
                codePage = 437;
                break;
            case "deff":
                defaultFont = param;
                break;
            case "fonttbl":
                // Only this group and its children see the font-table destination, because the
                // outer State is restored on '}'.
                state.dest = DEST_FONTTBL;
                break;
            case "colortbl":
                state.dest = DEST_COLORTBL;
                // Clears components left over from before the table.
                colorRed = colorGreen = colorBlue = -1;
                break;
            case "paperw":
                pageWidth = param;
                break;
            case "paperh":
                pageHeight = param;
                break;
            case "margl":
                marginLeft = param;
                break;
            case "margr":
                marginRight = param;
                break;
            case "margt":
                marginTop = param;
                break;
            case "margb":
                marginBottom = param;
                break;
            case "pard":
                // Resets paragraph formatting only; character formatting is unaffected.
                state.pard();
                break;
            case "header":
            case "headerl":
            case "headerr":
            case "headerf":
            case "footer":
            case "footerl":
            case "footerr":
            case "footerf":
            case "footnote":
            case "object":
            case "pict":
            case "nonshppict":
            case "shp":
            case "shpinst":
            case "annotation":
            case "atnauthor":
            case "atnid":
            case "txe":
            case "info":
            case "stylesheet":
            case "datastore":
            case "themedata":
            case "latentstyles":
            case "colorschememapping":
            case "rsidtbl":
            case "filetbl":
            case "xmlnstbl":
            case "revtbl":
            case "pgdsctbl":
            case "listtable":
            case "listoverridetable":
            case "generator":
            case "fldinst":
            case "bkmkstart":
            case "bkmkend":
            case "xe":
            case "tc":
            case "pn":
            case "lchars":
            case "fchars":
            case "userprops":
            case "private":
            case "docvar":
            case "template":
                // Entering these groups drops their text and control words until the group closes,
                // except for \bin, which is still skipped as raw data.
                state.dest = DEST_SKIP;
                break;
            default:
                if (name.startsWith("ul") && !name.startsWith("ulc")) {
                    state.underline = !hasParam || param != 0;
                }
        }
    }

    /**
     * Handles a backslash followed by a non-letter; symbols not listed are ignored.
     */
    private void controlSymbol(int c, InputStream in) throws IOException {
        switch (c) {
            case '\\':
            case '{':
            case '}':
                if (skipFallback > 0) {
                    --skipFallback;
                } else {
                    text(c);
                }
                break;
            case '*':
                // \* makes the rest of the group a skipped destination.
                state.dest = DEST_SKIP;
                break;
            case '~':
                character((char) 0xA0);
                break;
            case '_':
                character((char) 0x2011);
                break;
            case '\'':
                // \'hh gives one byte from two hex digits, so \'e9 is 0xE9 (233); if either digit
                // is invalid, both characters read are dropped.
                int high = hex(read(in));
                int low = hex(read(in));
                if (high >= 0 && low >= 0) {
                    if (skipFallback > 0) {
                        --skipFallback;
                    } else {
                        int value = (high << 4) | low;
                        // Only text and font-table destinations keep the byte; it waits in
                        // pendingBytes so multi-byte sequences decode as a unit.
                        if (state.dest == DEST_TEXT || state.dest == DEST_FONTTBL) {
                            pendingBytes.write(value);
                        }
                    }
                }
                break;
            case '\n':
            case '\r':
                // A backslash before a raw line break acts as \par.
                handleWord("par", false, 0, in);
                break;
            default:
                break;
        }
    }

    /**
     * Consumes length bytes of binary data unparsed, stopping early at end of input; a length of 0
     * or less reads nothing.
     */
    private void skipBinary(InputStream in, int length) throws IOException {
        int read;
        for (int i = 0; i < length; i++) {
            read = read(in);
            if (read == -1) {
                return;
            }
        }
    }

    /**
     * Inside the font table, \f starts a new entry by clearing the name and charset, and \fcharset
     * sets the charset of the current entry; other words are ignored.
     */
    private void fontTableWord(String name, int param) {
        if ("f".equals(name)) {
            fontNumber = param;
            fontName.setLength(0);
            fontCharset = -1;
            return;
        }
        if ("fcharset".equals(name)) {
            fontCharset = param;
        }
    }

    /**
     * Records the buffered name under the current font number when both are present; the buffer is
     * cleared either way, and fontNumber is kept until the next \f.
     */
    private void commitFont() {
        String name = fontName.toString().trim();
        if (fontNumber >= 0 && name.length() > 0) {
            fontNames.put(fontNumber, name);
            if (fontCharset >= 0) {
                fontCharsets.put(fontNumber, fontCharset);
            }
        }
        fontName.setLength(0);
    }

    /**
     * Stores one component of the color entry; text() builds the entry when ';' arrives.
     */
    private void colorTableWord(String name, int param) {
        if ("red".equals(name)) {
            colorRed = param;
        } else if ("green".equals(name)) {
            colorGreen = param;
        } else if ("blue".equals(name)) {
            colorBlue = param;
        }
    }

    /**
     * Decodes the buffered bytes in one pass, then sends the characters to the font name or to the
     * document text.
     */
    private void flushBytes() {
        if (pendingBytes.size() == 0) {
            return;
        }
        byte[] bytes = pendingBytes.toByteArray();
        pendingBytes.reset();
        // Inside the font table the entry's own \fcharset applies, -1 when none was given;
        // elsewhere the active font's charset is used, or null when it has none.
        Integer charset = state.dest == DEST_FONTTBL
                ? Integer.valueOf(fontCharset)
                : fontCharsets.get(fontOf(state));
        // Bytes that are invalid in the chosen charset are replaced by String's decoder rather
        // than raising an error.
        String decoded = new String(bytes, charsetFor(charset));
        if (state.dest == DEST_FONTTBL) {
            fontName.append(decoded);
            return;
        }
        for (int i = 0; i < decoded.length(); i++) {
            character(decoded.charAt(i));
        }
    }

    // Maps an RTF font charset to a code page and resolves it to a Java charset.
    private Charset charsetFor(Integer charset) {
        // A null charset, charset 0 or any unlisted value keeps the document code page; for
        // example charset 204 selects code page 1251.
        int cp = codePage;
        if (charset != null) {
            switch (charset) {
                case 0:
                    break;
                case 128:
                    cp = 932;
                    break;
                case 129:
                    cp = 949;
                    break;
                case 134:
                    cp = 936;
                    break;
                case 136:
                    cp = 950;
                    break;
                case 161:
                    cp = 1253;
                    break;
                case 162:
                    cp = 1254;
                    break;
                case 163:
                    cp = 1258;
                    break;
                case 177:
                    cp = 1255;
                    break;
                case 178:
                    cp = 1256;
                    break;
                case 186:
                    cp = 1257;
                    break;
                case 204:
                    cp = 1251;
                    break;
                case 222:
                    cp = 874;
                    break;
                case 238:
                    cp = 1250;
                    break;
                default:
                    break;
            }
        }
        // Resolution runs once per code page; later lookups come from the cache.
        Charset result = charsets.get(cp);
        if (result != null) {
            return result;
        }
        String[] candidates;
        if (cp == 932) {
            candidates = new String[]{"Shift_JIS"};
        } else if (cp == 936) {
            candidates = new String[]{"GBK"};
        } else if (cp == 949) {
            candidates = new String[]{"EUC-KR", "x-windows-949"};
        } else if (cp == 950) {
            candidates = new String[]{"Big5"};
        } else if (cp == 874) {
            candidates = new String[]{"x-windows-874", "TIS-620"};
        } else if (cp == 10000) {
            candidates = new String[]{"x-MacRoman", "MacRoman"};
        } else if (cp == 437 || cp == 850) {
            // Candidate names are built by MessageFormats.concat from the code page and a prefix;
            // they are tried in order.
            candidates = new String[]{MessageFormats.concat(cp, "IBM"), MessageFormats.concat(cp, "Cp")};
        } else {
            candidates = new String[]{MessageFormats.concat(cp, "windows-"), MessageFormats.concat(cp, "Cp")};
        }
        // The first name the platform accepts wins; unknown or illegal names throw and the next
        // candidate is tried.
        for (String name : candidates) {
            try {
                result = Charset.forName(name);
                break;
            } catch (Exception ignored) {
            }
        }
        if (result == null) {
            // When no candidate resolves, windows-1252 is used and cached for that code page as
            // well.
            result = Charset.forName("windows-1252");
        }
        charsets.put(cp, result);
        return result;
    }

    /**
     * Pushed-back characters are returned before any new byte from the stream.
     */
    private int read(InputStream in) throws IOException {
        if (pushedCount > 0) {
            return pushed[--pushedCount];
        }
        return in.read();
    }

    /**
     * End of input is never pushed back, so a later read calls the stream again and gets -1 once
     * more.
     */
    private void unread(int c) {
        if (c != -1) {
            pushed[pushedCount++] = c;
        }
    }

    /**
     * ASCII letters only; control word names cannot contain digits or other characters.
     */
    private static boolean isLetter(int c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
    }

    /**
     * Returns the value of one hex digit in either case, or -1 for anything else, including end of
     * input.
     */
    private static int hex(int c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /**
     * Checks whether a file starts with "{\rtf" after an optional UTF-8 byte-order mark and
     * leading spaces, tabs or line breaks, looking at no more than its first 32 bytes; an
     * unreadable file returns false.
     */
    public static boolean isRTF(String path) {
        byte[] header = new byte[32];
        int length = 0;
        try (InputStream in = new FileInputStream(path)) {
            // read may return fewer bytes than asked, so the loop fills the header until 32 bytes
            // or end of file.
            while (length < header.length) {
                int read = in.read(header, length, header.length - length);
                if (read < 0) {
                    break;
                }
                length += read;
            }
        } catch (IOException e) {
            return false;
        }

        int index = 0;
        if (length >= 3 && (header[0] & 0xFF) == 0xEF && (header[1] & 0xFF) == 0xBB
                && (header[2] & 0xFF) == 0xBF) {
            index = 3;
        }
        while (index < length) {
            byte b = header[index];
            if (b != ' ' && b != '\t' && b != '\r' && b != '\n') {
                break;
            }
            index++;
        }
        // At least five bytes must remain after the skipped prefix, so a file of only whitespace
        // or a short header returns false.
        return length - index >= 5 && header[index] == '{' && header[index + 1] == '\\'
                && header[index + 2] == 'r' && header[index + 3] == 't' && header[index + 4] == 'f';
    }

    /**
     * Formatting and destination in force for one group; parse keeps one per open group.
     */
    public static final class State {

        int dest = DEST_TEXT;

        int ucSkip = 1;

        boolean bold;

        boolean italic;

        boolean strike;

        boolean underline;

        /**
         * 0 for normal, 1 for superscript and 2 for subscript.
         */
        int script;

        /**
         * Half-points, so 24 means 12 points.
         */
        int fontSize = 24;

        /**
         * -1 means use the document's default font.
         */
        int font = -1;

        /**
         * Index into the color table; 0 is never applied as a color.
         */
        int color;

        /**
         * 0 left, 1 center, 2 right, 3 justified and 4 for \qd.
         */
        int align;

        int leftIndent;

        int rightIndent;

        int firstIndent;

        int spaceBefore;

        int spaceAfter;

        int lineSpace;

        boolean lineMultiple;

        /**
         * Field-by-field copy of every property, so changes inside a group never reach the saved
         * outer State.
         */
        public State copy() {
            State copy = new State();
            copy.dest = dest;
            copy.ucSkip = ucSkip;
            copy.bold = bold;
            copy.italic = italic;
            copy.strike = strike;
            copy.underline = underline;
            copy.script = script;
            copy.fontSize = fontSize;
            copy.font = font;
            copy.color = color;
            copy.align = align;
            copy.leftIndent = leftIndent;
            copy.rightIndent = rightIndent;
            copy.firstIndent = firstIndent;
            copy.spaceBefore = spaceBefore;
            copy.spaceAfter = spaceAfter;
            copy.lineSpace = lineSpace;
            copy.lineMultiple = lineMultiple;
            return copy;
        }

        /**
         * Applies \pard: all paragraph properties return to their defaults while the destination
         * and character formatting are kept.
         */
        public void pard() {
            align = 0;
            firstIndent = 0;
            rightIndent = 0;
            leftIndent = 0;
            spaceAfter = 0;
            spaceBefore = 0;
            lineSpace = 0;
            lineMultiple = false;
        }

        /**
         * Applies \plain: character properties return to their defaults, including size 24
         * half-points and the default font.
         */
        public void plain() {
            underline = false;
            strike = false;
            italic = false;
            bold = false;
            script = 0;
            fontSize = 24;
            font = -1;
            color = 0;
        }

    }

    /**
     * Text sharing one set of character formatting inside a paragraph; endParagraph makes each
     * non-empty run one leaf.
     */
    public static final class Run {

        final StringBuilder text = new StringBuilder();

        final boolean bold;

        final boolean italic;

        final boolean strike;

        final boolean underline;

        final int script;

        final int fontSize;

        final int font;

        final int color;

        /**
         * Snapshots the State's character properties; later State changes do not alter the run,
         * but its text keeps growing.
         */
        public Run(State state) {
            bold = state.bold;
            italic = state.italic;
            strike = state.strike;
            underline = state.underline;
            script = state.script;
            fontSize = state.fontSize;
            font = state.font;
            color = state.color;
        }

        /**
         * Compares exactly the eight properties the constructor copied, so paragraph properties
         * never split a run.
         */
        public boolean sameFormat(State state) {
            return bold == state.bold && italic == state.italic && strike == state.strike
                    && underline == state.underline && script == state.script
                    && fontSize == state.fontSize && font == state.font && color == state.color;
        }

    }

}
