/*
 * Draws a translucent dark overlay with a clear, centred, rounded window, a thin white outline
 * around it, and a hint line above. The window geometry is recomputed from the current view size
 * at the start of every onDraw, so size changes need no separate handling.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Затемнение вокруг рамки со скруглёнными углами и подсказка над ней.
 * Само окно рамки остаётся прозрачным.
 */
public final class SignatureFrameView extends View {

    public final float density = getResources().getDisplayMetrics().density;

    public final Paint dimPaint;
    public final Paint borderPaint;
    public final RectF frameRect = new RectF();
    public final Path framePath;
    public final Paint textPaint;
    public final String hintText;

    public SignatureFrameView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dimPaint.setColor(0x80000000);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f * density);
        borderPaint.setColor(0xFFFFFFFF);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        textPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));

        hintText = context.getString(R.string.doksy_pe_fit_inside_borders);

        framePath = new Path();
        framePath.setFillType(Path.FillType.EVEN_ODD);
    }

    /** Вычисляет рамку: по центру, почти во всю ширину, с соотношением сторон 1.56 и не выше 80% высоты. */
    public void updateFrame() {
        // For a 1080px-wide view, frameWidth is about 979.2, and the height is the smaller of
        // 979.2 / 1.56 ≈ 627.7 and 80% of the view height. A 700px-tall view therefore gets 560.
        final float fillFraction = 0.9066667f;
        float frameWidth = fillFraction * getWidth();
        // Holds the width at 1 before layout, when getWidth() is 0.
        if (frameWidth < 1) frameWidth = 1;
        final float frameLeft = (getWidth() - frameWidth) / 2f;
        final float frameHeight = Math.min(frameWidth / 1.56f, getHeight() * 0.8f);
        final float frameTop = (getHeight() - frameHeight) / 2f;
        frameRect.set(frameLeft, frameTop, frameLeft + frameWidth, frameTop + frameHeight);
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        updateFrame();

        final float cornerRadius = 8f * density;

        // Затемнение: четыре полосы по бокам, сверху и снизу рамки.
        canvas.drawRect(0, 0, getWidth(), frameRect.top, dimPaint);
        canvas.drawRect(0, frameRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, dimPaint);
        canvas.drawRect(frameRect.right, frameRect.top, getWidth(), frameRect.bottom, dimPaint);

        // EVEN_ODD: прямоугольник минус скруглённый прямоугольник — затемняются
        // только уголки между рамкой и её скруглением.
        framePath.reset();
        framePath.addRect(frameRect, Path.Direction.CW);
        // Under EVEN_ODD, the area covered by both shapes is left unfilled, so only the corner
        // slivers between the square rectangle and its rounded version are dimmed.
        framePath.addRoundRect(frameRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        canvas.drawPath(framePath, dimPaint);
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, borderPaint);

        // The text baseline is raised by its descent, so the glyphs end 24dp above the top of the
        // frame.
        canvas.drawText(hintText, getWidth() / 2f, frameRect.top - 24f * density - textPaint.descent(), textPaint);
    }
}
