/*
 * Draws a single emoji glyph in place of the spanned text. getSize scales the glyph's stored
 * metrics to the paint's text height and keeps the resulting width in advance. draw uses that
 * width for the background rectangle, so getSize must run first, as Android text layout does by
 * measuring before drawing. draw then applies other character spans' styles to a cached paint,
 * fills any background color, and draws two chars from the glyph source in the emoji typeface,
 * restoring the paint's typeface afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {

    public final CoverageTable rasterizer;

    // android primitive metric references
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    // so we don't need to build it for each draw call
    public TextPaint textPaint;

    /**
     * Stays -1 until getSize runs. It is the pixel width that is both returned to layout and used
     * by draw for the background rectangle.
     */
    public short advance = -1;
    /**
     * Ratio of the paint's text height to the glyph's stored height, recomputed on every getSize
     * call.
     */
    public float scale = 1;

    public EmojiReplacementSpan(CoverageTable rasterizer) {
        androidx.core.util.Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public void draw(Canvas canvas, CharSequence sequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharacterStyle[] spans = null;
        if (sequence instanceof Spanned) {
            spans =
                    ((Spanned) sequence).getSpans(start, end, CharacterStyle.class);
        }

        TextPaint drawPaint = null;
        // A styled copy is needed only when some span other than this one covers the range. This
        // span is itself a CharacterStyle, so it would always be found otherwise. The copy goes
        // into the cached textPaint, which leaves the caller's paint untouched.
        if (spans != null && spans.length != 0 && !(spans.length == 1 && spans[0] == this)) {
            if (this.textPaint == null) {
                this.textPaint = new TextPaint();
            }
            drawPaint = this.textPaint;
            drawPaint.set(paint);
            for (int i = 0; i < spans.length; i++) {
                spans[i].updateDrawState(drawPaint);
            }
        } else if (paint instanceof TextPaint) {
            drawPaint = (TextPaint) paint;
        }

        // A bgColor of 0 means no background. Otherwise a filled rectangle of width advance is
        // drawn from top to bottom, and color and style are put back afterwards because the paint
        // may be the caller's.
        if (drawPaint != null && drawPaint.bgColor != 0) {
            float rectRight = x + advance;
            int previousColor = drawPaint.getColor();
            Paint.Style previousStyle = drawPaint.getStyle();
            drawPaint.setColor(drawPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, rectRight, bottom, drawPaint);
            drawPaint.setStyle(previousStyle);
            drawPaint.setColor(previousColor);
        }

        EmojiRegistry.getInstance().getClass();
        float baseline = y;

        Paint glyphPaint = drawPaint;
        if (glyphPaint == null) {
            glyphPaint = paint;
        }

        // Draws the emoji's two chars with the emoji typeface, then restores the paint's typeface.
        CoverageTable table = this.rasterizer;
        GlyphSource glyphSource = table.source;
        Typeface emojiTypeface = (Typeface) glyphSource.typeface;
        Typeface previousTypeface = glyphPaint.getTypeface();
        glyphPaint.setTypeface(emojiTypeface);
        // Each glyph takes two chars in the shared array, so glyph offset n starts at char 2n;
        // offset 3, for example, draws chars 6 and 7.
        int charOffset = table.offset * 2;
        canvas.drawText((char[]) glyphSource.chars, charOffset, 2, x, baseline, glyphPaint);
        // Restoring the typeface is needed because glyphPaint can be the caller's own paint.
        glyphPaint.setTypeface(previousTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);
        int bitmapDims = 1;
        float desiredDims = (float) bitmapDims;
        // The target height is the ascent-to-descent distance times a fixed factor of 1; ascent
        // -20 and descent 5, for example, give 25.
        int desiredTextHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        float desiredDimsScaled = desiredTextHeight * desiredDims;

        TableReader heightTable = rasterizer.getLocalTable();
        int height = heightTable.fieldOffset(14);
        // An absent field, reported by fieldOffset as 0, reads as 0. Otherwise the short is read
        // at the field's offset, relative to the table position.
        height = height != 0 ? ((ByteBuffer) heightTable.buffer).getShort(height + heightTable.position) : 0;

        // For example, a target of 25 and a stored height of 50 give a scale of 0.5.
        scale = desiredDimsScaled / height;

        TableReader secondHeightTable = rasterizer.getLocalTable();
        int secondHeightOffset = secondHeightTable.fieldOffset(14);
        if (secondHeightOffset != 0) {
            ((ByteBuffer) secondHeightTable.buffer).getShort(secondHeightOffset + secondHeightTable.position);
        }

        TableReader widthTable = rasterizer.getLocalTable();
        int width = widthTable.fieldOffset(12);
        width = width != 0 ? ((ByteBuffer) widthTable.buffer).getShort(width + widthTable.position) : 0;
        // The stored width is scaled the same way and cut to a short; with width 60 and scale 0.5
        // the advance is 30.
        advance = (short) (width * scale);

        // The line keeps the paint's own font metrics, so the emoji does not change the line
        // height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }

        return advance;
    }
}
