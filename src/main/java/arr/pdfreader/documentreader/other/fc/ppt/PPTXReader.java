/*
 * Builds the slide model of a PowerPoint 2007 file the same way PPTReader does, reusing its
 * appendTextBox. Slides are walked in order, and every top-level text shape becomes a text box
 * whose section is appended to one shared text document. The offset carries across slides, so each
 * box's section takes the next range of that document.
 */
package arr.pdfreader.documentreader.other.fc.ppt;

import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

import arr.pdfreader.documentreader.other.pg.model.PGModel;
import arr.pdfreader.documentreader.other.pg.model.PGSlide;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

/** Reads a PowerPoint 2007 slide show (Apache POI's XSLF) as PPTReader does for 97-2003: each text shape's text. */
public class PPTXReader extends PPTReader {
    public PPTXReader(IControl control, String filePath) {
        super(control, filePath);
    }

    @Override
    public Object getModel() throws Exception {
        try (InputStream in = new FileInputStream(filePath); XMLSlideShow show = new XMLSlideShow(in)) {
            WPDocument text = new WPDocument();
            // Page size is in points and 4/3 converts it to 96-dpi pixels: 720×540 becomes
            // 960×720, with integer division truncating any fraction.
            PGModel model = new PGModel(text, show.getPageSize().width * 4 / 3, show.getPageSize().height * 4 / 3);
            long offset = 0;
            for (XSLFSlide source : show.getSlides()) {
                // Checked once per slide, so an abort takes effect between slides.
                if (abortReader) {
                    throw new AbortReaderError("abort Reader");
                }
                PGSlide slide = new PGSlide();
                for (XSLFShape shape : source.getShapes()) {
                    // Pictures, tables and group shapes are not text shapes, so they add no box
                    // and use no offset.
                    if (shape instanceof XSLFTextShape) {
                        offset = appendTextBox(slide, text, ((XSLFTextShape) shape).getText(), offset);
                    }
                }
                model.appendSlide(slide);
            }
            return model;
        }
    }
}
