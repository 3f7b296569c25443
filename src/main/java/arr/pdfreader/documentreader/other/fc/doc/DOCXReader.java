/*
 * Builds a word document from a Word 2007 file by walking the body in document order. Each
 * paragraph, and each table's paragraphs taken row by row and cell by cell, goes through
 * paragraph, which turns its runs into leaves. The fields doc and offset carry the document being
 * built and the running character offset between getModel and paragraph. So getModel resets both
 * before the walk, and paragraph only works while getModel is running. One section spanning every
 * offset is appended at the end.
 */
package arr.pdfreader.documentreader.other.fc.doc;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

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
 * Reads a Word 2007 document (Apache POI's XWPF) into a word document: the body's paragraphs and
 * the paragraphs of its tables' cells in order, with alignment and each run's character format.
 */
public class DOCXReader extends AbstractReader {
    private String filePath;
    /**
     * Set by getModel and filled by paragraph; it holds the document only while getModel is
     * building it.
     */
    private WPDocument doc;
    /**
     * Next free character offset. Each leaf starts here and moves it on, so leaves and paragraphs
     * cover 0 up to offset with no gaps.
     */
    private long offset;

    public DOCXReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public Object getModel() throws Exception {
        doc = new WPDocument();
        offset = 0;
        // Both the stream and the POI document close when the block ends, also when an abort or
        // parse error is thrown; in that case no model is returned.
        try (InputStream in = new FileInputStream(filePath); XWPFDocument word = new XWPFDocument(in)) {
            for (IBodyElement element : word.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    paragraph((XWPFParagraph) element);
                } else if (element instanceof XWPFTable) {
                    // Table paragraphs become ordinary paragraphs with no table structure. Tables
                    // nested in a cell, and body elements that are neither paragraphs nor tables,
                    // add nothing.
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        for (XWPFTableCell cell : row.getTableCells()) {
                            for (XWPFParagraph paragraph : cell.getParagraphs()) {
                                paragraph(paragraph);
                            }
                        }
                    }
                }
            }
        }
        // One section covers every paragraph, from 0 to the final offset.
        SectionElement section = new SectionElement();
        section.setEndOffset(offset);
        doc.appendSection(section);
        return doc;
    }

    private void paragraph(XWPFParagraph source) {
        // Checked once per paragraph, so an abort takes effect between paragraphs and never in the
        // middle of one.
        if (abortReader) {
            throw new AbortReaderError("abort Reader");
        }
        ParagraphElement paragraph = new ParagraphElement();
        paragraph.setStartOffset(offset);
        ParagraphAlignment align = source.getAlignment();
        // Same codes as DOCReader: CENTER is 1, RIGHT is 2 and BOTH (justified) is 3. Left and
        // every other alignment, such as distributed, become 0.
        AttrManage.instance().setParaHorizontalAlign(paragraph.getAttribute(),
                align == ParagraphAlignment.CENTER ? 1 : align == ParagraphAlignment.RIGHT ? 2
                        : align == ParagraphAlignment.BOTH ? 3 : 0);
        for (XWPFRun run : source.getRuns()) {
            String text = run.text();
            // Null or empty run text adds no leaf and uses no offset.
            if (text == null || text.isEmpty()) {
                continue;
            }
            LeafElement leaf = new LeafElement(text);
            applyCharacter(leaf.getAttribute(), run);
            // Runs "Hi" and "there" starting at 0 give leaves 0–2 and 2–7; the newline leaf below
            // then takes 7–8, and the paragraph spans 0–8.
            leaf.setStartOffset(offset);
            offset += text.length();
            leaf.setEndOffset(offset);
            paragraph.appendLeaf(leaf);
        }
        // Every paragraph, even an empty one, ends in a one-character newline leaf, so it is
        // always at least one character long.
        LeafElement end = new LeafElement("\n");
        end.setStartOffset(offset);
        offset++;
        end.setEndOffset(offset);
        paragraph.appendLeaf(end);
        paragraph.setEndOffset(offset);
        doc.appendParagraph(paragraph, 0L);
    }

    private static void applyCharacter(IAttributeSet attr, XWPFRun run) {
        AttrManage am = AttrManage.instance();
        // Null when the run sets no size, which leaves the attribute unset. A size of 10.5
        // truncates to 10, and a positive size below 1 is raised to 1.
        Double size = run.getFontSizeAsDouble();
        if (size != null && size > 0) {
            am.setFontSize(attr, Math.max(1, size.intValue()));
        }
        int font = FontTypefaceManage.instance().addFontName(run.getFontFamily());
        if (font >= 0) {
            am.setFontName(attr, font);
        }
        // "RRGGBB", or "auto"/null for the default colour.
        String color = run.getColor();
        // Only six hex digits are taken, so "auto" and null keep the default colour; "FF0000"
        // becomes the opaque value 0xFFFF0000.
        if (color != null && color.matches("[0-9A-Fa-f]{6}")) {
            am.setFontColor(attr, 0xFF000000 | Integer.parseInt(color, 16));
        }
        if (run.isBold()) {
            am.setFontBold(attr, true);
        }
        if (run.isItalic()) {
            am.setFontItalic(attr, true);
        }
        // Every underline pattern other than NONE, double or wavy included, maps to the single
        // underline code 1.
        if (run.getUnderline() != UnderlinePatterns.NONE) {
            am.setFontUnderline(attr, 1);
        }
        if (run.isStrikeThrough()) {
            am.setFontStrike(attr, true);
        }
        if (run.getVerticalAlignment() != null) {
            // "superscript" maps to 1 and "subscript" to 2, and "baseline" sets 0. A run with no
            // vertical alignment leaves the attribute unset.
            String script = run.getVerticalAlignment().toString();
            am.setFontScript(attr, "superscript".equals(script) ? 1 : "subscript".equals(script) ? 2 : 0);
        }
    }

    @Override
    public void dispose() {
        // Clears the path and the built document; getModel opens the file from filePath, so it
        // cannot run after this.
        super.dispose();
        filePath = null;
        doc = null;
    }
}
