/*
 * Turns a text file into a word document with one paragraph per line, all under one section that
 * spans the whole text. Each paragraph is a single leaf holding the line plus a newline. getModel
 * reads the lines through a reader whose charset comes from charset. appendParagraph receives the
 * running offset and returns the next one, so each paragraph starts where the previous one ended.
 */
package arr.pdfreader.documentreader.other.fc.doc;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.thirdpart.mozilla.intl.chardet.CharsetDetector;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

/**
 * Reads a plain text file into a word document, one paragraph a line. The encoding is the given
 * one, else the detected one, else the host's default for text files.
 */
public class TXTReader extends AbstractReader {
    private String filePath;
    /**
     * May be null, in which case charset detects the encoding from the file.
     */
    private final String encoding;

    public TXTReader(IControl control, String filePath, String encoding) {
        this.control = control;
        this.filePath = filePath;
        this.encoding = encoding;
    }

    @Override
    public Object getModel() throws Exception {
        WPDocument doc = new WPDocument();
        SectionElement section = new SectionElement();
        long offset = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), charset()))) {
            String line;
            // readLine strips "\n", "\r\n" or "\r", so a paragraph's text never holds the line
            // end, and appendParagraph adds exactly one newline back.
            while ((line = in.readLine()) != null) {
                if (abortReader) {
                    throw new AbortReaderError("abort Reader");
                }
                offset = appendParagraph(doc, line, offset);
            }
        }
        // Every line adds at least one character, so offset is 0 only when the file has no lines.
        // An empty file therefore still gets one empty paragraph of length 1.
        if (offset == 0) {
            offset = appendParagraph(doc, "", offset);
        }
        section.setEndOffset(offset);
        doc.appendSection(section);
        return doc;
    }

    private Charset charset() throws java.io.IOException {
        // A given encoding skips detection. An unsupported or undetected name falls back to the
        // main frame's default text encoding, and then to the platform default.
        String name = encoding != null ? encoding : CharsetDetector.detect(filePath);
        if (name == null || !Charset.isSupported(name)) {
            name = control != null && control.getMainFrame() != null ? control.getMainFrame().getTXTDefaultEncode() : null;
        }
        return name != null && Charset.isSupported(name) ? Charset.forName(name) : Charset.defaultCharset();
    }

    private static long appendParagraph(WPDocument doc, String line, long offset) {
        ParagraphElement paragraph = new ParagraphElement();
        paragraph.setStartOffset(offset);
        LeafElement leaf = new LeafElement(line + "\n");
        leaf.setStartOffset(offset);
        // Line "abc" at offset 10 spans 10–14; the extra character is the newline.
        offset += line.length() + 1;
        leaf.setEndOffset(offset);
        paragraph.appendLeaf(leaf);
        paragraph.setEndOffset(offset);
        doc.appendParagraph(paragraph, 0L);
        return offset;
    }

    @Override
    public void dispose() {
        super.dispose();
        filePath = null;
    }
}
