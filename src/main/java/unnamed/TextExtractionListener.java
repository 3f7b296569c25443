/*
 * Collects the text of a PDF render pass into one string, plus a list of TextChunk records. Each
 * record gives a chunk's character range, bounding box and per-character offsets. renderText is
 * the only callback that does work. Between chunks it inserts a newline or a space, using the
 * previous chunk's baseline and right edge, which lastBaseline and lastEndX carry between calls.
 * The separators depend on call order, because each chunk is compared only with the one before it.
 */
package unnamed;

import com.lowagie.text.pdf.DocumentFont;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.LineSegment;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.util.ArrayList;

import kotlin.Result.Failure;

public final class TextExtractionListener implements RenderListener {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList chunks = new ArrayList();
    /**
     * Stays NaN until the first chunk, which suppresses any separator before it.
     */
    public float lastEndX = Float.NaN;
    public float lastBaseline = Float.NaN;

    @Override
    public final void beginTextBlock() {
    }

    @Override
    public final void endTextBlock() {
    }

    @Override
    public final void renderImage(ImageRenderInfo imageRenderInfo) {
    }

    @Override
    public final void renderText(TextRenderInfo textRenderInfo) {
        if (textRenderInfo != null) {
            String chunkText = textRenderInfo.getText();
            if (chunkText != null && chunkText.length() != 0) {
                LineSegment ascentLine = textRenderInfo.getAscentLine();
                LineSegment descentLine = textRenderInfo.getDescentLine();
                // The box takes all four ends of the ascent and descent lines, so it encloses the
                // chunk whatever the line direction.
                float[] xs = {ascentLine.getStartPoint().get(0), ascentLine.getEndPoint().get(0), descentLine.getStartPoint().get(0), descentLine.getEndPoint().get(0)};
                float[] ys = {ascentLine.getStartPoint().get(1), ascentLine.getEndPoint().get(1), descentLine.getStartPoint().get(1), descentLine.getEndPoint().get(1)};
                float minX = xs[0];
                float maxX = minX;
                float minY = ys[0];
                float maxY = minY;
                for (int i = 1; i < 4; i++) {
                    minX = Math.min(minX, xs[i]);
                    maxX = Math.max(maxX, xs[i]);
                    minY = Math.min(minY, ys[i]);
                    maxY = Math.max(maxY, ys[i]);
                }
                float baseline = textRenderInfo.getBaseline().getStartPoint().get(1);
                float singleSpaceWidth = textRenderInfo.getSingleSpaceWidth();
                if (!Float.isNaN(this.lastBaseline)) {
                    // A baseline shift greater than half a space width starts a new line.
                    // Otherwise, a gap wider than 0.4 of a space width inserts a space. With a
                    // space width of 10, a jump of 6 gives a newline; on the same baseline, a gap
                    // of 5 gives a space, since 5 > 4.
                    if (Math.abs(baseline - this.lastBaseline) > 0.5f * singleSpaceWidth) {
                        this.text.append('\n');
                    } else if (minX - this.lastEndX > singleSpaceWidth * 0.4f) {
                        this.text.append(' ');
                    }
                }
                // start and end mark the chunk's range in text, excluding any separator just
                // added.
                int start = this.text.length();
                int end = this.text.append(chunkText).length();
                Object font;
                // A failing getFont is caught and wrapped, so a bad font only leads to unit
                // widths.
                try {
                    font = textRenderInfo.getFont();
                } catch (Throwable e) {
                    font = new Failure(e);
                }
                DocumentFont documentFont = (DocumentFont) (font instanceof Failure ? null : font);
                int charCount = chunkText.length();
                short[] offsets = new short[charCount + 1];
                float[] widths = new float[charCount];
                float totalWidth = 0.0f;
                if (documentFont != null) {
                    for (int i = 0; i < charCount; i++) {
                        try {
                            // An error on any character discards all widths, and the total reset
                            // to 0 triggers the fallback below.
                            widths[i] = documentFont.getWidth(chunkText.substring(i, i + 1));
                            totalWidth += widths[i];
                        } catch (Throwable th) {
                            totalWidth = 0.0f;
                            break;
                        }
                    }
                }
                // Without usable font widths every character counts as one unit.
                if (totalWidth <= 0.0f) {
                    for (int i = 0; i < charCount; i++) {
                        widths[i] = 1.0f;
                    }
                    totalWidth = charCount;
                    if (totalWidth < 1.0f) {
                        totalWidth = 1.0f;
                    }
                }
                // Start of each character within the chunk, in thousandths of its width.
                float offset = 0.0f;
                for (int i = 0; i < charCount; i++) {
                    // For widths 2, 3 and 5 (total 10), the offsets are 0, 200 and 500.
                    offsets[i] = (short) ((offset / totalWidth) * 1000.0f);
                    offset += widths[i];
                }
                // The closing entry marks the chunk's right edge.
                offsets[charCount] = 1000;
                this.chunks.add(new TextChunk(start, end, minX, minY, maxX, maxY, offsets));
                // Saved for the separator test on the next chunk.
                this.lastEndX = maxX;
                this.lastBaseline = baseline;
                return;
            }
        }
    }
}
