/*
 * Shows a bitmap scaled to fit and centred in the view, with a crop rectangle kept in bitmap pixel
 * coordinates that the user drags by its edge handles or moves as a whole. onDraw converts the
 * rectangle to view coordinates with getScale and caches the result in screenCropRect.
 * onTouchEvent hit-tests against that cached rectangle, so touches use the geometry of the last
 * frame drawn, and before the first draw it is all zeros. Finger movement is converted back to
 * bitmap units and clamped so the rectangle stays inside the bitmap. rotate replaces the bitmap
 * and remaps the rectangle so it keeps framing the same content.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AppHelpers;
import unnamed.CollectionUtils2;
import unnamed.CropSide;
import unnamed.Pair2;

/**
 * Показывает изображение подписи с рамкой обрезки, которую пользователь может
 * двигать и тянуть за края; изображение можно повернуть.
 *
 * Рамка хранится в координатах изображения (0..ширина, 0..высота) и не
 * выходит за его границы.
 */
public final class SignatureCropView extends View {

    /** Рабочее изображение: обрезка и вращение делаются над ним, результат идёт в [getBitmap]. */
    public Bitmap bitmap;
    public final Paint bitmapPaint;
    /** Рамка обрезки в координатах рабочего изображения. */
    public final RectF cropRect = new RectF();

    /**
     * Converts dp sizes to pixels: the 2dp strokes, the 24dp touch radius, the 70x46dp minimum
     * crop and the handle dimensions.
     */
    public final float density = getResources().getDisplayMetrics().density;

    public final Paint borderPaint;
    public final Paint handleFillPaint;
    public final Paint handleStrokePaint;
    /** Заливка вне рамки. */
    public final Paint dimPaint;

    /** Прямоугольник изображения на экране. Вычисляется в onDraw. */
    public final RectF imageRect = new RectF();
    /** Рамка обрезки в экранных координатах. Обновляется в onDraw. */
    public final RectF screenCropRect = new RectF();
    /** Контур ручки рамки для отрисовки. Переиспользуется. */
    public final RectF handleRect = new RectF();

    // Последняя точка перетаскивания (пальцем) в экранных координатах.
    public float lastX;
    public float lastY;

    // Состояние перетаскивания рамки обрезки.
    public boolean dragLeft, dragRight, dragTop, dragBottom, moveWhole;

    /**
     * The border and the handle outline share one accent colour, so the handles read as part of
     * the frame.
     */
    public SignatureCropView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final int accent = context.getColor(R.color.doksy_primary_red);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(accent);

        handleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleFillPaint.setColor(0xCCFFFFFF);

        dimPaint = new Paint();
        dimPaint.setColor(0x80000000);

        handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(2 * density);
        handleStrokePaint.setColor(accent);

        // FILTER_BITMAP_FLAG gives filtered sampling when drawBitmap scales the image into
        // imageRect.
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    /** Рисует ручку рамки на середине её стороны. */
    public static void drawHandle(final SignatureCropView v, final float extent, final float thick, @NonNull final Canvas canvas, final float radius, final float cx, final float cy, final boolean horizontal) {
        // The shared handleRect is reused for all four handles, so drawing allocates nothing per
        // frame. It is filled first and then stroked, so the outline sits on top.
        final RectF r = v.handleRect;
        if (horizontal)
            r.set(cx - extent, cy - thick, cx + extent, cy + thick);
        else
            r.set(cx - thick, cy - extent, cx + thick, cy + extent);
        canvas.drawRoundRect(r, radius, radius, v.handleFillPaint);
        canvas.drawRoundRect(r, radius, radius, v.handleStrokePaint);
    }

    /** Поворачивает рабочее изображение на 90° по или против часовой стрелки. */
    public void rotate(final boolean clockwise) {
        // Without a bitmap there is nothing to rotate and no rectangle to remap.
        if (bitmap == null) return;

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        final Matrix m = new Matrix();
        m.postRotate(clockwise ? 90f : -90f);
        // The result swaps dimensions: a w x h bitmap becomes h x w.
        final Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);

        // Рамка обрезки следует за содержимым: та же область, тот же угол обзора.
        // Так что обрезка не сбрасывается при каждом повороте.
        final float xOffset = w, yOffset = h;
        final RectF old = new RectF(cropRect);
        if (clockwise)
            cropRect.set(yOffset - old.bottom, old.left, yOffset - old.top, old.right);
        else
            cropRect.set(old.top, xOffset - old.right, old.bottom, xOffset - old.left);

        // The guard keeps the bitmap from being recycled if createBitmap handed back the source
        // instance, which is the one being kept.
        if (bitmap != rotated) bitmap.recycle();
        bitmap = rotated;
        invalidate();
    }
    
    /** Коэффициент «вписать»: во сколько раз изображение масштабируется, чтобы поместиться во вью. */
    public float getScale() {
        if (bitmap == null) return 1f;
        // The smaller axis ratio wins, so the whole image fits. For a 1000x500 view and a 400x400
        // bitmap, min(2.5, 1.25) gives 1.25. Before layout the view size is 0, so the result is 0.
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    /** Текущее изображение. */
    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Рамка обрезки в координатах изображения. */
    @NonNull
    public RectF getCrop() {
        // Returns the live field, not a copy, so changes by the caller move the frame on the next
        // draw.
        return cropRect;
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        if (bitmap == null) return;

        // Где в вью лежит изображение: целиком, с сохранением пропорций.
        // cropRect хранит координаты изображения; scale переводит каждую точку
        // в координаты вью.
        final float scale = getScale();
        final float drawW = bitmap.getWidth() * scale;
        final float drawH = bitmap.getHeight() * scale;
        // Centres the letterboxed image: in the 1000x500 example drawW is 500, so left is
        // (1000-500)/2 = 250 and top is 0.
        final float left = (getWidth() - drawW) / 2f;
        final float top = (getHeight() - drawH) / 2f;
        imageRect.set(left, top, left + drawW, top + drawH);
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        // Recomputed on every draw; onTouchEvent reads this cached value for hit-testing and for
        // the move-inside test.
        screenCropRect.set(
                left + cropRect.left * scale,
                top + cropRect.top * scale,
                left + cropRect.right * scale,
                top + cropRect.bottom * scale
        );

        // Затеняем всё, что обрежется: области над, под, слева и справа рамки.
        // Видно сразу, что уцелеет, а что удалится.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, screenCropRect.top, dimPaint);
        // The top and bottom strips span the full image width, while the side strips cover only
        // the crop height, so no area is dimmed twice.
        canvas.drawRect(imageRect.left, screenCropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, screenCropRect.top, screenCropRect.left, screenCropRect.bottom, dimPaint);
        canvas.drawRect(screenCropRect.right, screenCropRect.top, imageRect.right, screenCropRect.bottom, dimPaint);

        canvas.drawRect(screenCropRect, borderPaint);

        // Ручка посередине каждой стороны: у верхней/нижней горизонтальная,
        // у левой/правой вертикальная; полупрозрачная белая заливка и цветная обводка.
        final float handleLong = 32f * density / 2f, handleShort = 8f * density / 2f, handleRadius = handleShort;
        drawHandle(this, handleLong, handleShort, canvas, handleRadius, screenCropRect.centerX(), screenCropRect.top, true);
        drawHandle(this, handleLong, handleShort, canvas, handleRadius, screenCropRect.centerX(), screenCropRect.bottom, true);
        drawHandle(this, handleLong, handleShort, canvas, handleRadius, screenCropRect.left, screenCropRect.centerY(), false);
        drawHandle(this, handleLong, handleShort, canvas, handleRadius, screenCropRect.right, screenCropRect.centerY(), false);
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        // Returning false without a bitmap leaves the gesture to other views.
        if (bitmap == null) return false;

        final float scale = getScale();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                final ViewParent p = getParent();
                // Keeps an enclosing container from taking over the gesture while the frame is
                // dragged.
                if (p != null) p.requestDisallowInterceptTouchEvent(true);

                final float tx = event.getX(), ty = event.getY();
                // Distances are measured to the midpoint of each edge, the same points where
                // onDraw places the handles.
                final float dLeft = (float) Math.hypot(tx - screenCropRect.left, ty - screenCropRect.centerY());
                final float dRight = (float) Math.hypot(tx - screenCropRect.right, ty - screenCropRect.centerY());
                final float dTop = (float) Math.hypot(tx - screenCropRect.centerX(), ty - screenCropRect.top);
                final float dBot = (float) Math.hypot(tx - screenCropRect.centerX(), ty - screenCropRect.bottom);
                final float threshold = 24f * density;

                final Pair2[] candidates = new Pair2[4];
                candidates[0] = new Pair2(CropSide.LEFT, dLeft);
                candidates[1] = new Pair2(CropSide.RIGHT, dRight);
                candidates[2] = new Pair2(CropSide.TOP, dTop);
                candidates[3] = new Pair2(CropSide.BOTTOM, dBot);

                // Chooses the closest side within the threshold. The strict < keeps the earlier
                // side on a tie, in the order LEFT, RIGHT, TOP, BOTTOM. On a narrow crop, both
                // left and right midpoints can fall within 24dp, and only the closer one is
                // dragged.
                Pair2 nearest = null;
                for (final Object item : (Iterable<?>) CollectionUtils2.asList(candidates)) {
                    final Pair2 it = (Pair2) item;
                    final float distance = ((Number) it.second).floatValue();
                    if (distance <= threshold) {
                        boolean has = nearest != null;
                        if (has) {
                            // Сравниваем с текущим ближайшим
                            if (distance < ((Number) nearest.second).floatValue())
                                nearest = it;
                        } else {
                            nearest = it;
                        }
                    }
                }
                final CropSide nearestSide = nearest != null ? (CropSide) nearest.first : null;

                dragLeft = nearestSide == CropSide.LEFT;
                dragRight = nearestSide == CropSide.RIGHT;
                dragTop = nearestSide == CropSide.TOP;
                dragBottom = nearestSide == CropSide.BOTTOM;
                // The whole rectangle moves only when no handle was hit and the touch lands inside
                // it. A touch outside both still returns true, so the gesture is consumed but
                // nothing changes.
                moveWhole = nearestSide == null && screenCropRect.contains(tx, ty);
                lastX = tx;
                lastY = ty;
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Сдвиг пальца переводится в координаты изображения.
                final float dx = (event.getX() - lastX) / scale;
                final float dy = (event.getY() - lastY) / scale;
                lastX = event.getX();
                lastY = event.getY();

                final float w = bitmap.getWidth(), h = bitmap.getHeight();
                // The minimum size is 70x46dp on screen, converted to bitmap pixels and capped at
                // the bitmap size. With density 2 and scale 1.25, minW = 140 / 1.25 = 112.
                final float minW = Math.min(70f * density / scale, w);
                final float minH = Math.min(46f * density / scale, h);

                if (moveWhole) {
                    // Clamps the delta rather than the position, so the rectangle keeps its size.
                    // With left=10, right=390, w=400 and dx=-30, mx becomes -10.
                    final float mx = AppHelpers.coerceInFloat(dx, -cropRect.left, w - cropRect.right);
                    final float my = AppHelpers.coerceInFloat(dy, -cropRect.top, h - cropRect.bottom);
                    cropRect.offset(mx, my);
                } else {
                    if (dragLeft) {
                        final float next = cropRect.left + dx;
                        // The left edge stays between 0 and right - minW. The max(0, …) keeps the
                        // upper bound from dropping below the lower one when the rectangle is
                        // already narrower than minW.
                        cropRect.left = AppHelpers.coerceInFloat(next, 0f, Math.max(0f, cropRect.right - minW));
                    }
                    if (dragRight) {
                        final float next = cropRect.right + dx;
                        // Mirrors the left edge: the right edge stays between left + minW (at most
                        // w) and w.
                        cropRect.right = AppHelpers.coerceInFloat(next, Math.min(w, cropRect.left + minW), w);
                    }
                    if (dragTop) {
                        final float next = cropRect.top + dy;
                        // The vertical edges follow the same rules, using minH and the bitmap
                        // height.
                        cropRect.top = AppHelpers.coerceInFloat(next, 0f, Math.max(0f, cropRect.bottom - minH));
                    }
                    if (dragBottom) {
                        final float next = cropRect.bottom + dy;
                        cropRect.bottom = AppHelpers.coerceInFloat(next, Math.min(h, cropRect.top + minH), h);
                    }
                }
                invalidate();
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing every flag means a stray MOVE before the next DOWN changes nothing.
                dragLeft = dragRight = dragTop = dragBottom = moveWhole = false;
                return true;

            default:
                // Other actions, such as extra pointers, are consumed without effect.
                return true;
        }
    }
}
