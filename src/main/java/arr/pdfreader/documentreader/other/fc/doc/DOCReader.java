package arr.pdfreader.documentreader.other.fc.doc;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;

import arr.pdfreader.documentreader.other.simpletext.font.FontTypefaceManage;
import arr.pdfreader.documentreader.other.simpletext.model.AttrManage;
import arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet;
import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

/**
 * Reads a Word 97-2003 document (Apache POI's HWPF) into a word document: its paragraphs with
 * their alignment, and each character run's font, size, colour and styles.
 */
public class DOCReader extends AbstractReader {
    private String filePath;

    public DOCReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public Object getModel() throws Exception {
        WPDocument doc = new WPDocument();
        SectionElement section = new SectionElement();
        long offset = 0;
        try (InputStream in = new FileInputStream(filePath); HWPFDocument word = new HWPFDocument(in)) {
            Range range = word.getRange();
            for (int i = 0; i < range.numParagraphs(); i++) {
                if (abortReader) {
                    throw new AbortReaderError("abort Reader");
                }
                Paragraph source = range.getParagraph(i);
                ParagraphElement paragraph = new ParagraphElement();
                paragraph.setStartOffset(offset);
                // Word: 0 left, 1 centre, 2 right, 3 justified; the model uses the same codes.
                AttrManage.instance().setParaHorizontalAlign(paragraph.getAttribute(), source.getJustification());
                for (int r = 0; r < source.numCharacterRuns(); r++) {
                    CharacterRun run = source.getCharacterRun(r);
                    String text = plain(run.text());
                    if (text.isEmpty()) {
                        continue;
                    }
                    LeafElement leaf = new LeafElement(text);
                    applyCharacter(leaf.getAttribute(), run);
                    leaf.setStartOffset(offset);
                    offset += text.length();
                    leaf.setEndOffset(offset);
                    paragraph.appendLeaf(leaf);
                }
                LeafElement end = new LeafElement("\n");
                end.setStartOffset(offset);
                offset++;
                end.setEndOffset(offset);
                paragraph.appendLeaf(end);
                paragraph.setEndOffset(offset);
                doc.appendParagraph(paragraph, 0L);
            }
        }
        section.setEndOffset(offset);
        doc.appendSection(section);
        return doc;
    }

    /** The run's text without Word's marks: a cell end becomes a tab, other control characters go. */
    private static String plain(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u0007') {
                out.append('\t');
            } else if (c == '\t' || c >= ' ') {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void applyCharacter(IAttributeSet attr, CharacterRun run) {
        AttrManage am = AttrManage.instance();
        // HWPF gives the size in half points.
        if (run.getFontSize() > 0) {
            am.setFontSize(attr, Math.max(1, run.getFontSize() / 2));
        }
        int font = FontTypefaceManage.instance().addFontName(run.getFontName());
        if (font >= 0) {
            am.setFontName(attr, font);
        }
        // ico24 is 0x00BBGGRR, or -1 for automatic (black).
        int ico = run.getIco24();
        if (ico != -1) {
            am.setFontColor(attr, 0xFF000000 | (ico & 0xFF) << 16 | (ico & 0xFF00) | (ico >> 16 & 0xFF));
        }
        if (run.isBold()) {
            am.setFontBold(attr, true);
        }
        if (run.isItalic()) {
            am.setFontItalic(attr, true);
        }
        if (run.getUnderlineCode() != 0) {
            am.setFontUnderline(attr, 1);
        }
        if (run.isStrikeThrough()) {
            am.setFontStrike(attr, true);
        }
        am.setFontScript(attr, run.getSubSuperScriptIndex());
    }

    @Override
    public void dispose() {
        super.dispose();
        filePath = null;
    }
}
