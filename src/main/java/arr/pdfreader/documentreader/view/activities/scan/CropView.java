/*
 * Shows a bitmap scaled to fit inside the view and lets the user drag a four-point crop
 * quadrilateral over it. The quad is kept in bitmap pixel coordinates: updateMatrix builds
 * imageMatrix (bitmap to view) and its inverse, onDraw maps the quad into view space for drawing,
 * and onTouchEvent maps touches back into bitmap space before editing the quad. A touch-down
 * selects one of four corner or four edge-midpoint handles, moves reshape the quad, and release
 * clears the handle and calls onChanged. While a handle is held, onDraw also paints an enlarged
 * view of the area around that handle in a rounded box near the top of the view.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.Collection;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AndroidUtils;
import unnamed.AppHelpers;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import unnamed.MessageFormatter;
import unnamed.ResultProvider2;
import unnamed.Pair2;

public final class CropView extends View {

    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint handleStrokePaint;
    public final Paint frameStrokePaint;
    public final Paint bitmapTintPaint;
    /**
     * Both paths are shared between draws and reset before each use, so no Path is allocated per
     * frame.
     */
    public final Path quadPath = new Path();
    public final Path magnifierPath = new Path();
    public final RectF magnifierBounds = new RectF();
    public final float density;
    public final int handleColor;
    public final float imageMargin;
    public final float touchRadius;
    public final float magnifierWidth;
    public final float magnifierHeight;
    public final float magnifierMargin;

    /**
     * Four x,y pairs in bitmap pixels, in drawing order around the polygon; every loop in this
     * class reads exactly eight values.
     */
    public float[] quad = new float[8];
    /**
     * Both matrices are rebuilt together in updateMatrix; until it succeeds they stay identity, so
     * touches and drawing use raw bitmap pixels.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();

    public Bitmap bitmap;
    // 0-3 are corners, 4-7 are edge midpoints, -1 when nothing is dragged
    public int activeHandle = -1;

    /**
     * Set only when a corner is grabbed, so the corner keeps its distance from the finger instead
     * of jumping under it.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    /**
     * lastTouch is in bitmap pixels and gives the per-move delta for edge drags; viewTouch is in
     * view pixels and only picks the magnifier's side.
     */
    public float lastTouchX;
    public float lastTouchY;
    public float viewTouchX;
    public float viewTouchY;

    private static final float MAGNIFIER_SCALE = 1.3f;

    /**
     * Invoked once per gesture, on ACTION_UP or ACTION_CANCEL, and only if a handle was being
     * dragged.
     */
    public ResultProvider2 onChanged;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = getResources().getDisplayMetrics().density;

        int primaryColor = context.getColor(R.color.doksy_primary_red);
        handleColor = context.getColor(R.color.doksy_scan_handle_fill);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f * density);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(primaryColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(2f * density);
        handleStrokePaint.setColor(primaryColor);

        frameStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameStrokePaint.setStyle(Paint.Style.STROKE);
        frameStrokePaint.setStrokeWidth(2f * density);
        frameStrokePaint.setColor(Color.WHITE);

        bitmapTintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // All sizes are in dp times density, so at density 3 the touch radius is 120 px and the
        // magnifier 426 by 258 px.
        imageMargin = 24.0f * density;
        touchRadius = 40.0f * density;
        magnifierWidth = 142.0f * density;
        magnifierHeight = 86.0f * density;
        magnifierMargin = 12.0f * density;
    }

    public final ResultProvider2 getOnChanged() {
        return onChanged;
    }

    public final void setOnChanged(ResultProvider2 value) {
        onChanged = value;
    }

    public final void setQuad(float[] newQuad) {
        // The copy means later changes to the caller's array do not move the quad without a
        // redraw.
        quad = Arrays.copyOf(newQuad, newQuad.length);
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The fit depends on the view size, so the matrices are recomputed whenever the size
        // changes.
        updateMatrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) return;

        Matrix matrix = imageMatrix;
        canvas.drawBitmap(bitmap, matrix, bitmapTintPaint);

        // mapPoints writes in place, so a copy keeps quad in bitmap coordinates.
        float[] viewQuad = Arrays.copyOf(quad, quad.length);
        matrix.mapPoints(viewQuad);

        drawQuad(canvas, viewQuad, 1f);

        int handleIndex = activeHandle;
        if (handleIndex >= 0) {
            float centerX, centerY;
            Pair2 center;
            // Indexes 0 to 3 are corners; 4 to 7 are the midpoints of edges starting at corner
            // index minus 4.
            if (handleIndex < 4) {
                float x = viewQuad[handleIndex * 2];
                float y = viewQuad[handleIndex * 2 + 1];
                center = new Pair2(x, y);
            } else {
                int start = handleIndex - 4;
                // The modulo wraps the last edge, so handle 7 spans corner 3 and corner 0.
                int end = (handleIndex - 3) % 4;
                float x = (viewQuad[start * 2] + viewQuad[end * 2]) / 2f;
                float y = (viewQuad[start * 2 + 1] + viewQuad[end * 2 + 1]) / 2f;
                center = new Pair2(x, y);
            }

            float touchX = ((Number) center.first).floatValue();
            centerX = touchX;
            float touchY = ((Number) center.second).floatValue();
            centerY = touchY;

            // If the finger is in the top-left zone the box moves to the top-right; at density 1
            // that zone is x below 166 and y below 122.
            float magnifierLeft = (viewTouchX < magnifierWidth + 2 * magnifierMargin && viewTouchY < magnifierHeight + 3 * magnifierMargin)
                    ? getWidth() - magnifierMargin - magnifierWidth
                    : magnifierMargin;
            float left = magnifierLeft;
            float top = magnifierMargin;
            float right = left + magnifierWidth;
            float bottom = top + magnifierHeight;
            RectF bounds = magnifierBounds;
            bounds.set(left, top, right, bottom);



            // A radius of half the height gives the box fully rounded ends.
            float cornerRadius = magnifierHeight / 2f;

            // Clip to the rounded box, fill black, then move the handle point to the box centre
            // and enlarge by 1.3 so the area around the handle is shown magnified.
            canvas.save();
            Path path = magnifierPath;
            path.reset();
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawColor(Color.BLACK);
            canvas.translate(bounds.centerX(), bounds.centerY());
            canvas.scale(MAGNIFIER_SCALE, MAGNIFIER_SCALE);
            canvas.translate(-centerX, -centerY);
            canvas.drawBitmap(bitmap, matrix, bitmapTintPaint);
            // Passing the magnifier scale makes drawQuad divide its sizes by it, so lines and
            // handles keep their normal on-screen size inside the enlarged view.
            drawQuad(canvas, viewQuad, MAGNIFIER_SCALE);
            canvas.restore();

            float frameStroke = 2.0f * density;
            // drawQuad left both stroke widths at the magnified value, so they are set back to the
            // normal width for the next frame.
            strokePaint.setStrokeWidth(frameStroke);
            handleStrokePaint.setStrokeWidth(frameStroke);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, frameStrokePaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) return false;

        // Touches are converted to bitmap pixels because the quad is stored and edited in that
        // space.
        float[] imagePoint = new float[]{event.getX(), event.getY()};
        Matrix inverse = inverseMatrix;
        inverse.mapPoints(imagePoint);

        int action = event.getActionMasked();
        // Actions are handled as DOWN, then MOVE, then UP or CANCEL; any other action is consumed
        // without changing anything.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }

                // Returning false when nothing was grabbed leaves the release unhandled and skips
                // the onChanged callback.
                if (activeHandle < 0) return false;
                activeHandle = -1;
                invalidate();

                ResultProvider2 listener = onChanged;
                if (listener != null) listener.invoke();

                return true;
            } else {
                int index = activeHandle;
                if (index < 0) return false;

                float imageWidth = bitmap.getWidth();
                float imageHeight = bitmap.getHeight();

                if (index < 4) {
                    // Adding the offset saved on touch-down keeps the grab point fixed relative to
                    // the corner.
                    float newX = imagePoint[0] + touchOffsetX;
                    float newY = imagePoint[1] + touchOffsetY;
                    float[] currentQuad = this.quad;

                    float[] updatedQuad = Arrays.copyOf(currentQuad, currentQuad.length);
                    // Both coordinates go through AppHelpers.coerceInFloat with the bitmap's width
                    // or height as the upper bound.
                    updatedQuad[index * 2] = AppHelpers.coerceInFloat(newX, 0f, imageWidth);
                    updatedQuad[index * 2 + 1] = AppHelpers.coerceInFloat(newY, 0f, imageHeight);

                    // The move is undone only when the new quad fails AndroidUtils.isConvexQuad
                    // while the current one passes it, so a quad that already fails can still be
                    // dragged.
                    if (!AndroidUtils.isConvexQuad(updatedQuad) && AndroidUtils.isConvexQuad(currentQuad)) {
                        updatedQuad = Arrays.copyOf(currentQuad, currentQuad.length);
                    }

                    quad = updatedQuad;
                } else {
                    int edgeStart = index - 4;
                    int edgeEnd = (index - 3) % 4;

                    float deltaX = imagePoint[0] - lastTouchX;
                    float deltaY = imagePoint[1] - lastTouchY;
                    float[] currentQuad = this.quad;

                    // When an edge spans more in x than in y, both endpoints move only by the
                    // vertical delta, and otherwise only by the horizontal one; dragging a
                    // near-horizontal top edge 10 px down moves both its corners down by 10 px.
                    boolean verticalEdge = Math.abs(currentQuad[edgeStart * 2] - currentQuad[edgeEnd * 2])
                            >= Math.abs(currentQuad[edgeStart * 2 + 1] - currentQuad[edgeEnd * 2 + 1]);

                    float[] updatedQuad = Arrays.copyOf(currentQuad, currentQuad.length);

                    int[] movingVertices = new int[]{edgeStart, edgeEnd};
                    for (int i = 0; i < 2; i++) {
                        int vertex = movingVertices[i];
                        if (verticalEdge) {
                            updatedQuad[vertex * 2 + 1] += deltaY;
                        } else {
                            updatedQuad[vertex * 2] += deltaX;
                        }
                    }

                    // Every one of the four corners must stay within 0 to width and 0 to height;
                    // if any leaves, the whole edge move is dropped for this event.
                    Iterable indicesRange = RangesKt.until(0, 4);
                    boolean isValid = true;
                    if (!(indicesRange instanceof Collection) || !((Collection) indicesRange).isEmpty()) {
                        IntIterator iterator = (IntIterator) indicesRange.iterator();
                        while (iterator.hasNext()) {
                            int vertex = iterator.nextInt();
                            if (!(0f <= updatedQuad[vertex * 2] && updatedQuad[vertex * 2] <= imageWidth
                                    && 0f <= updatedQuad[vertex * 2 + 1] && updatedQuad[vertex * 2 + 1] <= imageHeight)) {
                                isValid = false;
                                break;
                            }
                        }
                    }

                    if (!isValid) {
                        updatedQuad = Arrays.copyOf(currentQuad, currentQuad.length);
                    }

                    quad = updatedQuad;
                }

                // Stored after every move, including rejected ones, so each delta covers only the
                // most recent step and a rejected step is lost rather than added up.
                lastTouchX = imagePoint[0];
                lastTouchY = imagePoint[1];
                viewTouchX = event.getX();
                viewTouchY = event.getY();

                invalidate();
                return true;
            }
        } else {
            float[] currentQuad = this.quad;
            // Hit testing uses view coordinates so the touch radius is a fixed on-screen distance
            // whatever the image scale.
            float[] viewQuad = Arrays.copyOf(currentQuad, currentQuad.length);
            imageMatrix.mapPoints(viewQuad);

            float touchX = event.getX();
            float touchY = event.getY();
            float closestDistance = touchRadius;
            int closestHandle = -1;

            for (int i = 0; i < 4; i++) {
                float handleX = viewQuad[i * 2];
                float handleY = viewQuad[i * 2 + 1];
                // The `<=` test means the nearest corner within touchRadius wins, and on an exact
                // tie the higher index wins.
                float distance = (float) Math.hypot(handleX - touchX, handleY - touchY);
                if (distance <= closestDistance) {
                    closestDistance = distance;
                    closestHandle = i;
                }
            }

            // Edge midpoints are checked only when no corner is in range, so corners take priority
            // where they overlap.
            if (closestHandle < 0) {
                for (int i = 0; i < 4; i++) {
                    int next = (i + 1) % 4;
                    float midX = (viewQuad[i * 2] + viewQuad[next * 2]) / 2f;
                    float midY = (viewQuad[i * 2 + 1] + viewQuad[next * 2 + 1]) / 2f;
                    float distance = (float) Math.hypot(midX - touchX, midY - touchY);
                    if (distance <= closestDistance) {
                        closestDistance = distance;
                        closestHandle = i + 4;
                    }
                }
            }

            activeHandle = closestHandle;
            // Returning false on ACTION_DOWN means the view receives no further events for this
            // gesture.
            if (closestHandle < 0) return false;

            ViewParent parent = getParent();
            if (parent != null) {
                // Stops parent views from taking over the gesture, for example to scroll, while a
                // handle is dragged.
                parent.requestDisallowInterceptTouchEvent(true);
            }

            if (activeHandle < 4) {
                touchOffsetX = quad[activeHandle * 2] - imagePoint[0];
                touchOffsetY = quad[activeHandle * 2 + 1] - imagePoint[1];
            }
            lastTouchX = imagePoint[0];
            lastTouchY = imagePoint[1];
            viewTouchX = event.getX();
            viewTouchY = event.getY();
            invalidate();
            return true;
        }
    }

    public final void updateMatrix() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;

        // The margin is kept on every side; for a 1080 by 1920 view at density 3, 72 px each side
        // leaves 936 by 1776.
        float availableWidth = getWidth() - 2 * imageMargin;
        float availableHeight = getHeight() - 2 * imageMargin;

        float widthRatio = availableWidth / bitmap.getWidth();
        float heightRatio = availableHeight / bitmap.getHeight();
        // The smaller ratio keeps the aspect ratio and makes the whole bitmap fit; a 3000 by 4000
        // bitmap in 936 by 1776 gets min(0.312, 0.444) = 0.312.
        float scale = Math.min(widthRatio, heightRatio);

        imageMatrix.setScale(scale, scale);

        // Each translation comes from MessageFormatter.centerOffset given the bitmap dimension,
        // the scale, the view dimension and 2.
        float dx = MessageFormatter.centerOffset(bitmap.getWidth(), scale, getWidth(), 2f);
        float dy = MessageFormatter.centerOffset(bitmap.getHeight(), scale, getHeight(), 2f);
        imageMatrix.postTranslate(dx, dy);
        // The inverse is what onTouchEvent uses to turn touch points into bitmap pixels.
        imageMatrix.invert(inverseMatrix);
    }

    public final void drawQuad(Canvas canvas, float[] points, float scale) {
        // Sizes are divided by the canvas scale so they cancel the enlargement applied in the
        // magnifier; with scale 1 they are the plain dp sizes.
        float polygonStroke = 2.0f * density / scale;
        float handleStroke = 2.0f * density / scale;
        strokePaint.setStrokeWidth(polygonStroke);
        handleStrokePaint.setStrokeWidth(handleStroke);

        Path polygonPath = quadPath;
        polygonPath.reset();
        polygonPath.moveTo(points[0], points[1]);
        for (int i = 1; i < 4; i++) {
            polygonPath.lineTo(points[i * 2], points[i * 2 + 1]);
        }
        polygonPath.close();

        canvas.drawPath(polygonPath, strokePaint);

        float edgeHandleLength = 22.0f * density / scale;
        float edgeHandleHeight = 7.0f * density / scale;
        for (int i = 0; i < 4; i++) {
            int next = (i + 1) % 4;
            float midX = (points[i * 2] + points[next * 2]) / 2f;
            float midY = (points[i * 2 + 1] + points[next * 2 + 1]) / 2f;
            // The edge angle from atan2 lets each bar be drawn axis-aligned and then rotated about
            // the midpoint to lie along its edge.
            float angle = (float) Math.toDegrees(Math.atan2(
                    points[next * 2 + 1] - points[i * 2 + 1],
                    points[next * 2] - points[i * 2]
            ));

            canvas.save();
            canvas.rotate(angle, midX, midY);
            RectF handleRect = new RectF(
                    midX - edgeHandleLength / 2f,
                    midY - edgeHandleHeight / 2f,
                    midX + edgeHandleLength / 2f,
                    midY + edgeHandleHeight / 2f
            );
            fillPaint.setColor(handleColor);
            // Each handle is filled with handleColor and then outlined with the stroke paint, so
            // the outline sits on top.
            canvas.drawRoundRect(handleRect, edgeHandleHeight / 2f, edgeHandleHeight / 2f, fillPaint);
            canvas.drawRoundRect(handleRect, edgeHandleHeight / 2f, edgeHandleHeight / 2f, handleStrokePaint);
            canvas.restore();
        }

        // Corner circles are drawn last so they cover the ends of the polygon lines and edge bars.
        float cornerRadius = 8.0f * density / scale;
        for (int i = 0; i < 4; i++) {
            fillPaint.setColor(handleColor);
            canvas.drawCircle(points[i * 2], points[i * 2 + 1], cornerRadius, fillPaint);
            canvas.drawCircle(points[i * 2], points[i * 2 + 1], cornerRadius, handleStrokePaint);
        }
    }
}
