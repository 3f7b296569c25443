package arr.pdfreader.documentreader.other.fc.ppt;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;

import arr.pdfreader.documentreader.other.common.shape.TextBox;
import arr.pdfreader.documentreader.other.pg.model.PGModel;
import arr.pdfreader.documentreader.other.pg.model.PGSlide;
import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

/**
 * Reads a PowerPoint 97-2003 slide show (Apache POI's HSLF): each slide's text boxes become text
 * box shapes whose text is a section of the show's text document (PPTXReader: the 2007 format).
 */
public class PPTReader extends AbstractReader {
    protected String filePath;

    public PPTReader(IControl control, String filePath) {
        this.control = control;
        this.filePath = filePath;
    }

    @Override
    public Object getModel() throws Exception {
        try (InputStream in = new FileInputStream(filePath); HSLFSlideShow show = new HSLFSlideShow(in)) {
            WPDocument text = new WPDocument();
            // Slide sizes are in points; pixels at 96 dpi.
            PGModel model = new PGModel(text, show.getPageSize().width * 4 / 3, show.getPageSize().height * 4 / 3);
            long offset = 0;
            for (HSLFSlide source : show.getSlides()) {
                if (abortReader) {
                    throw new AbortReaderError("abort Reader");
                }
                PGSlide slide = new PGSlide();
                for (List<HSLFTextParagraph> box : source.getTextParagraphs()) {
                    offset = appendTextBox(slide, text, HSLFTextParagraph.getText(box), offset);
                }
                model.appendSlide(slide);
            }
            return model;
        }
    }

    /** Adds a text box holding the text (a paragraph a line) to the slide; returns the new end offset. */
    protected static long appendTextBox(PGSlide slide, WPDocument text, String content, long offset) {
        SectionElement section = new SectionElement();
        section.setStartOffset(offset);
        for (String line : content.split("[\r\n\u000b]", -1)) {
            ParagraphElement paragraph = new ParagraphElement();
            paragraph.setStartOffset(offset);
            LeafElement leaf = new LeafElement(line + "\n");
            leaf.setStartOffset(offset);
            offset += line.length() + 1;
            leaf.setEndOffset(offset);
            paragraph.appendLeaf(leaf);
            paragraph.setEndOffset(offset);
            text.appendParagraph(paragraph, 0L);
        }
        section.setEndOffset(offset);
        TextBox textBox = new TextBox();
        textBox.setElement(section);
        slide.appendShapes(textBox);
        return offset;
    }

    @Override
    public void dispose() {
        super.dispose();
        filePath = null;
    }
}
