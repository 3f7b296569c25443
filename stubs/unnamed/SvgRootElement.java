// Stand-in for the SVG library copy, which is missing from the tree (no renderer is rebuilt here).
// It only reads the root <svg> element's width, height and viewBox with XmlPullParser, and renders
// an EMPTY Picture of the document's size. Used by the SVG document role of TaskExecutor
// (fromInputStream, rootElement, getDocumentDimensions, renderToPicture) that
// MultiProtocolAdapter.parseSvgToDrawable calls.
package unnamed;

import android.graphics.Picture;
import android.util.Xml;

import com.caverock.androidsvg.SVGParseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

public final class SvgRootElement {
    /** The library's size when the document gives none. */
    private static final float DEFAULT_SIZE = 512.0f;

    public SvgBox viewBox;
    /** The width/height attributes in user units, or -1 when absent or relative (percent). */
    public float width = -1.0f;
    public float height = -1.0f;

    /** The root element, or null when the document's root is not an svg element. */
    public static SvgRootElement read(InputStream in) throws SVGParseException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            int event = parser.getEventType();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event != XmlPullParser.START_TAG) {
                return null;
            }
            String name = parser.getName();
            if (!"svg".equals(name.substring(name.indexOf(':') + 1))) {
                return null;
            }
            SvgRootElement root = new SvgRootElement();
            root.width = length(parser.getAttributeValue(null, "width"));
            root.height = length(parser.getAttributeValue(null, "height"));
            String box = parser.getAttributeValue(null, "viewBox");
            if (box != null) {
                String[] parts = box.trim().split("[\\s,]+");
                if (parts.length != 4) {
                    throw new SVGParseException("Invalid viewBox definition");
                }
                try {
                    root.viewBox = new SvgBox(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                            Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
                } catch (NumberFormatException e) {
                    throw new SVGParseException("Invalid viewBox definition", e);
                }
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new SVGParseException("SVG parse error: " + e.getMessage(), e);
        }
    }

    /** A length in user units (px and plain numbers); percentages and bad values give -1. */
    private static float length(String value) {
        if (value == null || value.trim().endsWith("%")) {
            return -1.0f;
        }
        String number = value.trim().replaceAll("[a-zA-Z]+$", "");
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return -1.0f;
        }
    }

    /** The document size: the width/height attributes, else the viewBox size, else -1. */
    public SvgBox documentSize() {
        float w = width;
        float h = height;
        if (viewBox != null) {
            if (w < 0.0f) {
                w = viewBox.width;
            }
            if (h < 0.0f) {
                h = viewBox.height;
            }
        }
        return new SvgBox(0.0f, 0.0f, w, h);
    }

    /** An empty picture of the document size (512 where the document gives none). */
    public Picture renderToPicture() {
        SvgBox size = documentSize();
        int w = (int) Math.ceil(size.width > 0.0f ? size.width : DEFAULT_SIZE);
        int h = (int) Math.ceil(size.height > 0.0f ? size.height : DEFAULT_SIZE);
        Picture picture = new Picture();
        picture.beginRecording(w, h);
        picture.endRecording();
        return picture;
    }
}
