/*
 * Shows a paper-sheet preview with one slot per captured image and reports which slot was tapped.
 * layoutCards, run from onSizeChanged, fits the sheet into the view as boardRect and asks CardGrid
 * for slot rectangles, which it shifts into view coordinates as cardRects. onDraw pairs cardRects
 * index i with bitmaps index i and draws each image scaled to fit its slot, or a placeholder, plus
 * a label in the sheet's corner. onTouchEvent maps a tap back to that same index and passes it to
 * cardTapListener. The layout reads type and bitmaps.size() at the moment it runs.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.CardGrid;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils2;
import unnamed.DocumentScanType;
import unnamed.EmptyItems;
import unnamed.CollectionHelpers;
import unnamed.Transform2;

public final class IdCardPaperView extends View {
    public final Paint cardPaint;
    public final Paint borderPaint;
    public final Paint bitmapPaint;
    public final Paint placeholderPaint;
    public final Paint labelPaint;
    public final Paint labelBackgroundPaint;
    public final float density;
    public final String a4Label;
    public final RectF boardRect = new RectF();
    public final RectF dstRect = new RectF();
    public DocumentScanType type = DocumentScanType.GENERAL;
    /**
     * Slot rectangles in view coordinates, filled by layoutCards; empty until the view has a size.
     */
    public List cardRects;
    public Transform2 cardTapListener;
    /**
     * Images shown in the slots. Index i fills cardRects index i, and slots beyond its size show a
     * placeholder.
     */
    public List bitmaps;
    public float touchDownX;
    public float touchDownY;

    public IdCardPaperView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        bitmaps = EmptyItems.INSTANCE;
        density = getResources().getDisplayMetrics().density;

        cardRects = bitmaps;

        cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardPaint.setColor(Color.WHITE);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(40, 0, 0, 0));
        borderPaint.setStrokeWidth(density);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        placeholderPaint.setColor(Color.argb(24, 0, 0, 0));

        labelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBackgroundPaint.setColor(Color.argb(153, 0, 0, 0));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                getResources().getDisplayMetrics()
        ));
        labelPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        final String string = context.getString(R.string.doksy_scan_id_a4);
        a4Label = string;
    }

    public final Transform2 getOnCardTap() {
        return cardTapListener;
    }

    public final void setOnCardTap(final Transform2 block) {
        cardTapListener = block;
    }

    // Fits an A4 sheet into the view and places the card slots on it.
    public final void layoutCards() {
        if (getWidth() == 0 || getHeight() == 0) return;
        final float margin = 16f * density;
        final float W = (float) getWidth();
        final float H = (float) getHeight();
        final float paperAr = 0.7070707f;
        // The sheet keeps width/height equal to paperAr and takes the largest size that fits
        // inside a margin on every side. Example: 1080x1920 at density 3 gives margin 48, min(984,
        // 1824 * 0.7070707 ≈ 1289.7) = 984, paperH ≈ 1391.7, paperX 48, paperY ≈ 264.1.
        final float paperW = Math.min(W - margin * 2f, (H - margin * 2f) * paperAr);
        final float paperH = paperW / paperAr;
        final float paperX = (W - paperW) / 2f;
        final float paperY = (H - paperH) / 2f;
        boardRect.set(paperX, paperY, paperX + paperW, paperY + paperH);
        // At least one slot is laid out, so an empty list still shows one placeholder. CardGrid
        // works in sheet-local coordinates starting at (0,0).
        final List<RectF> local = (List<RectF>) CardGrid.arrange(type, Math.max(1, bitmaps.size()), paperW, paperH);
        final List<RectF> shifted = new ArrayList<>(CollectionSizes.sizeOrDefault(local, 10));
        for (RectF rect : local) {
            final RectF toShift = new RectF(rect);
            // Copies are offset so that the rectangles CardGrid returned are left untouched.
            toShift.offset(paperX, paperY);
            shifted.add(toShift);
        }
        cardRects = shifted;
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCards();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        final RectF board = boardRect;
        // boardRect stays empty until layoutCards has run with a non-zero size, so nothing is
        // drawn before layout.
        if (board.isEmpty()) return;
        canvas.drawRect(board, cardPaint);
        canvas.drawRect(board, borderPaint);

        int idx = 0;
        for (Object element : cardRects) {
            final int i = idx++;
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            final RectF paperRect = (RectF) element;
            final Bitmap bitmap = (Bitmap) CollectionHelpers.getOrNull(i, bitmaps);
            // A missing or recycled bitmap gets the translucent placeholder instead of being
            // drawn.
            if (bitmap == null || bitmap.isRecycled()) {
                canvas.drawRect(paperRect, placeholderPaint);
            } else {
                // Scale the bitmap to fit inside its slot, centred.
                final float scale = Math.min(paperRect.width() / bitmap.getWidth(), paperRect.height() / bitmap.getHeight());
                final float drawW = (float) bitmap.getWidth() * scale;
                final float drawH = (float) bitmap.getHeight() * scale;
                final float drawX = paperRect.centerX() - drawW / 2f;
                final float drawY = paperRect.centerY() - drawH / 2f;
                dstRect.set(drawX, drawY, paperRect.centerX() + drawW / 2f, paperRect.centerY() + drawH / 2f);
                canvas.drawBitmap(bitmap, null, dstRect, bitmapPaint);
            }
        }

        final float pad = 4f * density;
        final float textW = labelPaint.measureText(a4Label);
        final float textH = labelPaint.descent() - labelPaint.ascent();
        float labelX = board.left + 12f * density;
        float labelY = board.top + 12f * density;
        canvas.drawRoundRect(
                labelX,
                labelY,
                labelX + textW + pad * 2f,
                labelY + textH + pad * 2f,
                pad, pad,
                labelBackgroundPaint
        );

        // ascent is negative, so top + pad - ascent puts the baseline where the text's top lands
        // pad below the badge's top edge.
        canvas.drawText(a4Label, labelX + pad, labelY + pad - labelPaint.ascent(), labelPaint);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Only ACTION_DOWN (0) and ACTION_UP (1) are handled. Any other action, such as a move or
        // cancel, is consumed without effect.
        final int action = event.getActionMasked();
        int i = 0;
        if (action != 0) {
            if (action != 1) return true;
            // Only a tap that stays within the slop of its down position counts.
            final float slop = 12f * density;
            if (Math.abs(event.getX() - touchDownX) > slop || Math.abs(event.getY() - touchDownY) > slop) {
                return true;
            }
            // Finds the first slot containing the up position, or -1 when none does.
            final Iterator iterator = cardRects.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (((RectF) iterator.next()).contains(event.getX(), event.getY())) {
                    break;
                }
                i++;
            }

            // A slot with no bitmap behind it, such as the single placeholder slot shown when
            // bitmaps is empty, is not reported.
            if (i < 0 || i >= bitmaps.size()) return true;
            // performClick keeps accessibility click handling in step with the custom tap.
            performClick();
            final Transform2 listener = cardTapListener;
            if (listener != null) {
                listener.invoke(i);
            }
            return true;
        }

        touchDownX = event.getX();
        touchDownY = event.getY();
        // Returning false on ACTION_DOWN passes the gesture on, so the view claims it only when a
        // listener is set and the press lands inside a slot. The up event then arrives here.
        if (cardTapListener == null) return false;
        final Iterable<RectF> iterable = cardRects;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) return false;
        for (RectF rect : iterable) {
            if (rect.contains(event.getX(), event.getY())) return true;
        }
        return false;
    }
}
