/*
 * Draws a camera overlay that frames where an ID card or document should be held. computeCardRect
 * sizes a frame centred in the view with the current type's width-to-height ratio, and onDraw
 * builds on that frame: it dims everything outside it, strokes corner brackets, places a wrapped
 * hint above it, and for PASSPORT adds a fold line and placeholder shapes. setType stores the type
 * and invalidates, so the next draw recomputes the frame. The single path field is reused for the
 * mask and the brackets, so it is reset between the two uses.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.DocumentScanType;

public final class IdCardCoverView extends View {

    public final Paint maskPaint;
    public final Paint borderPaint;
    public final Paint dashedPaint;
    public final Paint photoPaint;
    public final Paint fieldPaint;
    public final TextPaint labelPaint;
    public final Path path;
    public final String hint;
    /**
     * Screen pixels per dp; every stroke width, dash, radius and gap below is given in dp and
     * multiplied by this.
     */
    public final float density;
    public DocumentScanType type = DocumentScanType.GENERAL;

    public IdCardCoverView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.argb(128, 0, 0, 0));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f * density);

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setColor(Color.WHITE);
        dashedPaint.setStrokeWidth(2f * density);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{8f * density, 6f * density}, 0f));

        photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        photoPaint.setStyle(Paint.Style.STROKE);
        photoPaint.setColor(Color.WHITE);
        photoPaint.setStrokeWidth(density * 1.5f);

        fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fieldPaint.setColor(Color.argb(128, 255, 255, 255));

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                17f,
                getResources().getDisplayMetrics()
        ));
        labelPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        path = new Path();

        final String string = context.getString(R.string.doksy_scan_id_fit);
        hint = string;
    }

    // Card frame centred in the view with the document's aspect ratio; null until the view is measured.
    public final RectF computeCardRect() {
        if (getWidth() <= 0 || getHeight() <= 0) return null;
        final DocumentScanType t = type;
        final float vw = (float) getWidth();
        final float vh = (float) getHeight();
        // The frame always keeps the document's own proportions; only the fitting side changes.
        // The view's ratio decides whether width or height limits the frame.
        final float targetRatio = t.widthMm / t.heightMm;
        final float viewRatio = vw / vh;

        float cardW;
        float cardH;
        // A view narrower than the document fits by width, otherwise by height; landscape
        // documents get the larger share. For example, a document with ratio 1.5 on a 1000x2000
        // view gives 0.5 <= 1.5, so cardW is about 888.9, cardH about 592.6, left about 55.6 and
        // top about 703.7.
        if (viewRatio <= targetRatio) {
            cardW = vw * (t.heightMm > t.widthMm ? 0.8333333f : 0.8888889f);
            cardH = cardW / targetRatio;
        } else {
            cardH = vh * (t.heightMm > t.widthMm ? 0.8333333f : 0.8888889f);
            cardW = cardH * targetRatio;
        }

        final float left = (vw - cardW) / 2f;
        final float top = (vh - cardH) / 2f;
        return new RectF(left, top, left + cardW, top + cardH);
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
        final RectF card = computeCardRect();
        if (card == null) return;

        final float cornerRadius = 4f * density;
        final float chamfer = 24f * density;

        // Dim everything outside the card frame.
        path.reset();
        // With EVEN_ODD, the region inside both the full-view rectangle and the rounded card is
        // left unfilled, which cuts a clear hole in the dim mask.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0f, 0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
        path.addRoundRect(card, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);

        // Rounded corner brackets of the frame.
        path.reset();
        // Path.reset keeps the fill type, so the EVEN_ODD set for the mask must be switched back
        // here.
        path.setFillType(Path.FillType.WINDING);

        // Each corner is its own subpath: it starts chamfer along one edge, runs to cornerRadius
        // from the corner, curves through the corner, then runs chamfer along the other edge.
        path.moveTo(card.left, card.top + chamfer);
        path.lineTo(card.left, card.top + cornerRadius);
        path.quadTo(card.left, card.top, card.left + cornerRadius, card.top);
        path.lineTo(card.left + chamfer, card.top);

        path.moveTo(card.right - chamfer, card.top);
        path.lineTo(card.right - cornerRadius, card.top);
        path.quadTo(card.right, card.top, card.right, card.top + cornerRadius);
        path.lineTo(card.right, card.top + chamfer);

        path.moveTo(card.right, card.bottom - chamfer);
        path.lineTo(card.right, card.bottom - cornerRadius);
        path.quadTo(card.right, card.bottom, card.right - cornerRadius, card.bottom);
        path.lineTo(card.right - chamfer, card.bottom);

        path.moveTo(card.left + chamfer, card.bottom);
        path.lineTo(card.left + cornerRadius, card.bottom);
        path.quadTo(card.left, card.bottom, card.left, card.bottom - cornerRadius);
        path.lineTo(card.left, card.bottom - chamfer);

        canvas.drawPath(path, borderPaint);

        // The text box is the view width minus 16dp on each side. It is held at 1 or more so
        // StaticLayout is never given a zero or negative width on very narrow views.
        final int textW = Math.max(1, (int) ((float) getWidth() - 32f * density));
        final StaticLayout layout;
        layout = StaticLayout.Builder
                .obtain(hint, 0, hint.length(), labelPaint, textW)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();

        // Hint sits a gap above the frame when there is room, otherwise centred in the space above it.
        final float gap = 24f * density;
        float textTop = card.top - layout.getHeight();
        // Example at density 2 (gap 48): with card.top 700 and layout height 100, 600 > 96, so
        // textTop is 552 and the text ends 48px above the frame. With card.top 150, 50 <= 96, so
        // textTop is 25, midway in the space above.
        textTop = textTop > 2f * gap
                ? card.top - layout.getHeight() - gap
                : (card.top - layout.getHeight()) / 2f;
        // When the hint is taller than the space above the frame, it is pinned to the top edge and
        // overlaps the frame instead of going off screen.
        if (textTop < 0f) textTop = 0f;

        canvas.save();
        // The layout is textW wide and centre-aligned, so shifting by half the leftover width
        // centres it in the view.
        canvas.translate((getWidth() - textW) / 2f, textTop);
        layout.draw(canvas);
        canvas.restore();

        if (type == DocumentScanType.PASSPORT) {
            // The frame is centred vertically, so the view's mid height is also the middle of the
            // card; the dashed line splits it into two halves.
            final float lineY = (float) getHeight() / 2f;
            canvas.drawLine(card.left + density, lineY, card.right - density, lineY, dashedPaint);

            // The photo box's vertical offsets are fractions of half the card height measured down
            // from the fold, so it always sits in the lower half.
            final RectF photoPlaceholder = new RectF(
                    card.left + card.width() * 0.061f,
                    lineY + card.height() * 0.5f * 0.299f,
                    card.left + card.width() * 0.317f,
                    lineY + card.height() * 0.5f * 0.695f
            );
            canvas.save();
            // The shoulder oval reaches 1.5 times the photo height, so clipping cuts it off at the
            // photo box's bottom edge.
            canvas.clipRect(photoPlaceholder);
            canvas.drawCircle(
                    photoPlaceholder.centerX(),
                    photoPlaceholder.top + photoPlaceholder.height() * 0.28f,
                    photoPlaceholder.height() * 0.20f,
                    photoPaint
            );
            canvas.drawOval(
                    new RectF(
                            photoPlaceholder.left + photoPlaceholder.width() * 0.04f,
                            photoPlaceholder.top + photoPlaceholder.height() * 0.56f,
                            photoPlaceholder.right - photoPlaceholder.width() * 0.04f,
                            photoPlaceholder.top + photoPlaceholder.height() * 1.50f
                    ),
                    photoPaint
            );
            canvas.restore();

            // Both field bars share height and width and start to the right of the photo. Their
            // radius is half the height, which gives pill ends.
            final float fieldH = photoPlaceholder.height() * 0.162f;
            final float fieldW = card.width() * 0.330f;
            final float fieldL = photoPlaceholder.right + card.width() * 0.084f;

            canvas.drawRoundRect(
                    fieldL,
                    photoPlaceholder.top + photoPlaceholder.height() * 0.191f,
                    fieldL + fieldW,
                    photoPlaceholder.top + photoPlaceholder.height() * 0.191f + fieldH,
                    fieldH / 2f, fieldH / 2f, fieldPaint
            );

            canvas.drawRoundRect(
                    fieldL,
                    photoPlaceholder.top + photoPlaceholder.height() * 0.619f,
                    fieldL + fieldW,
                    photoPlaceholder.top + photoPlaceholder.height() * 0.619f + fieldH,
                    fieldH / 2f, fieldH / 2f, fieldPaint
            );

            // The long bottom strip begins at the photo's left edge, a small gap below it, and
            // spans most of the card width.
            final float mrzY = photoPlaceholder.bottom + card.height() * 0.5f * 0.095f;
            canvas.drawRoundRect(
                    photoPlaceholder.left,
                    mrzY,
                    photoPlaceholder.left + card.width() * 0.864f,
                    mrzY + fieldH,
                    fieldH / 2f, fieldH / 2f, fieldPaint
            );
        }
    }
}
