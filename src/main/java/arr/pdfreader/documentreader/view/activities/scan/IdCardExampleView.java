/*
 * Renders a small sample illustration of how a document type looks, with one drawn card per side
 * of that type. onDraw paints a white rounded background, asks CardGrid for one rectangle per side
 * (type.sideCount), and draws each side according to type.ordinal() using the helper methods. All
 * helpers share fillPaint. drawGradientCard leaves a shader on it only during its own fill, so
 * every solid fill first clears the shader and then sets its colour. tempRect is reused by
 * drawRelativeBlock so that drawing allocates no rectangle per block.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import unnamed.CardGrid;
import unnamed.CollectionUtils2;
import unnamed.DocumentScanType;
import unnamed.ErrorLogger3;

public final class IdCardExampleView extends View {

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final float density;
    public DocumentScanType type = DocumentScanType.GENERAL;
    /**
     * Scratch rectangle for drawRelativeBlock; its contents are only valid within a single call.
     */
    public final RectF tempRect = new RectF();

    public IdCardExampleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density * 0.7f);
    }

    public final void setType(final DocumentScanType type) {
        this.type = type;
        invalidate();
    }

    public final DocumentScanType getType() {
        return type;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        final float w = (float) getWidth();
        final float h = (float) getHeight();
        // A shader left over from the last frame's gradient would otherwise paint the background
        // instead of plain white.
        fillPaint.setShader(null);
        fillPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(0f, 0f, w, h, 6f * density, 6f * density, fillPaint);

        final List<RectF> rects = (List<RectF>) CardGrid.arrange(type, type.sideCount, w, h);
        int idx = 0;
        for (Object element : rects) {
            final int i = idx++;
            // Guards against the index counter wrapping negative past Integer.MAX_VALUE. The throw
            // that follows ensures the loop never continues with a negative index.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            final RectF rect = (RectF) element;
            switch (type.ordinal()) {
                case 0:
                    // Ordinal 0: dark gradient card with a block, a row of four blocks stepped
                    // 0.20 of the width apart, a wider strip, and two overlapping circles at 80%
                    // and 88% of the width.
                    drawGradientCard(canvas, rect, -11841188, -14276047, rect.width() * 0.06f);
                    drawRelativeBlock(canvas, rect, 0.10f, 0.27f, 0.17f, 0.22f, -2508438);
                    for (int j = 0; j < 4; j++) {
                        drawRelativeBlock(canvas, rect, 0.10f + j * 0.20f, 0.62f, 0.15f, 0.07f, -1275068417);
                    }

                    drawRelativeBlock(canvas, rect, 0.10f, 0.80f, 0.30f, 0.06f, -2130706433);
                    fillPaint.setShader(null);
                    fillPaint.setColor(-857397974);
                    canvas.drawCircle(rect.left + rect.width() * 0.80f, rect.top + rect.height() * 0.22f, rect.height() * 0.11f, fillPaint);
                    fillPaint.setColor(-856512197);
                    canvas.drawCircle(rect.left + rect.width() * 0.88f, rect.top + rect.height() * 0.22f, rect.height() * 0.11f, fillPaint);
                    break;
                case 1:
                    // Ordinals 1 and 2 share one layout and differ only in accent colour; the
                    // first rectangle (i == 0) is drawn as the front side and all later ones as
                    // the back.
                    drawTextLines(canvas, rect, i == 0, -12883252);
                    break;
                case 2:
                    drawTextLines(canvas, rect, i == 0, -12350371);
                    break;
                case 3:
                    // Ordinal 3: light page with a full-width header band, a photo, four
                    // right-hand lines alternating 0.46 and 0.34 wide, three left lines shrinking
                    // by 0.12 each, and two full-width bottom strips.
                    drawGradientCard(canvas, rect, -854277, -2497295, rect.width() * 0.04f);
                    drawRelativeBlock(canvas, rect, 0f, 0f, 1f, 0.09f, -13803608);
                    drawPhoto(canvas, rect, 0.08f, 0.16f, 0.30f, 0.30f);

                    for (int j = 0; j < 4; j++) {
                        drawRelativeBlock(canvas, rect, 0.44f, 0.19f + j * 0.075f, j % 2 == 0 ? 0.46f : 0.34f, 0.035f, -8415826);
                    }

                    for (int j = 0; j < 3; j++) {
                        drawRelativeBlock(canvas, rect, 0.08f, 0.54f + j * 0.065f, 0.84f - (j * 0.12f), 0.03f, -8415826);
                    }

                    drawRelativeBlock(canvas, rect, 0.08f, 0.84f, 0.84f, 0.035f, -10522231);
                    drawRelativeBlock(canvas, rect, 0.08f, 0.90f, 0.84f, 0.035f, -10522231);
                    break;
                default:
                    // An unknown ordinal is reported and ends the whole draw, so any remaining
                    // rectangles stay blank.
                    ErrorLogger3.reportUnexpectedCase();
                    return;
            }
        }
    }

    // Front side: accent header, photo and text lines; back side: stripe and text lines.
    public final void drawTextLines(final Canvas canvas, final RectF rect, final boolean isFront, final int accent) {
        // Every side starts from the same light gradient card; only the overlaid blocks depend on
        // isFront.
        drawGradientCard(canvas, rect, -1511176, -3154452, rect.width() * 0.06f);
        if (isFront) {
            drawRelativeBlock(canvas, rect, 0f, 0f, 1f, 0.15f, accent);
            drawPhoto(canvas, rect, 0.07f, 0.26f, 0.23f, 0.56f);
            final float[] lines = {0.5f, 0.4f, 0.55f, 0.35f, 0.45f};
            for (int i = 0; i < 5; i++) {
                // Five front lines step down 0.12 of the card height from 0.28, with widths taken
                // in order from the lines array.
                drawRelativeBlock(canvas, rect, 0.38f, 0.28f + i * 0.12f, lines[i], 0.06f, -8415826);
            }
        } else {
            drawRelativeBlock(canvas, rect, 0f, 0.12f, 1f, 0.16f, -10589318);
            drawRelativeBlock(canvas, rect, 0.07f, 0.38f, 0.5f, 0.06f, -8415826);
            drawRelativeBlock(canvas, rect, 0.07f, 0.49f, 0.38f, 0.06f, -8415826);
            final float[] lines = {0.86f, 0.8f, 0.86f};
            for (int i = 0; i < 3; i++) {
                drawRelativeBlock(canvas, rect, 0.07f, 0.66f + i * 0.11f, lines[i], 0.05f, -10522231);
            }
        }
    }

    /**
     * The gradient runs from the top-left to the bottom-right corner, and a faint outline is
     * stroked over the fill. The shader is cleared right away so that later solid fills are
     * unaffected.
     */
    public final void drawGradientCard(final Canvas canvas, final RectF rect, final int colorStart, final int colorEnd, final float radius) {
        final Shader shader = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colorStart, colorEnd, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        fillPaint.setShader(null);
        strokePaint.setColor(Color.argb(70, 60, 80, 110));
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }

    // Photo placeholder with a head and shoulders silhouette, positioned relative to the card.
    public final void drawPhoto(final Canvas canvas, final RectF rect, final float l, final float t, final float wr, final float hr) {
        // The photo background is a pill-shaped block. The head circle sits at 36% of the box
        // height, with a radius of 20% of the box's shorter side. Example: on a 200x120 card with
        // l 0.07, t 0.26, wr 0.23 and hr 0.56, the box is 46x67.2 at (7, 31.2), and the head
        // radius is 9.2.
        drawRelativeBlock(canvas, rect, l, t, wr, hr, -5653554);
        final float left = rect.left + rect.width() * l;
        final float top = rect.top + rect.height() * t;
        final float width = rect.width() * wr;
        final float height = rect.height() * hr;
        fillPaint.setShader(null);
        fillPaint.setColor(-8349776);
        canvas.drawCircle(left + width / 2f, top + height * 0.36f, Math.min(width, height) * 0.2f, fillPaint);
        canvas.save();
        // The shoulder oval extends to 1.5 times the box height; the clip trims it to the box.
        canvas.clipRect(left, top, left + width, top + height);
        canvas.drawOval(left + 0.15f * width, top + 0.62f * height, left + 0.85f * width, top + 1.5f * height, fillPaint);
        canvas.restore();
    }

    // Pill-shaped block whose position and size are fractions of the card.
    public final void drawRelativeBlock(final Canvas canvas, final RectF rect, final float l, final float t, final float wr, final float hr, final int color) {
        fillPaint.setShader(null);
        fillPaint.setColor(color);
        tempRect.set(
                rect.left + rect.width() * l,
                rect.top + rect.height() * t,
                rect.left + rect.width() * (l + wr),
                rect.top + rect.height() * (t + hr)
        );
        // A corner radius of half the shorter side gives a capsule. Example: on a 200x120 card, l
        // 0.1, t 0.27, wr 0.17 and hr 0.22 give 34x26.4 with corner 13.2.
        final float corner = Math.min(tempRect.width(), tempRect.height()) / 2f;
        canvas.drawRoundRect(tempRect, corner, corner, fillPaint);
    }
}
