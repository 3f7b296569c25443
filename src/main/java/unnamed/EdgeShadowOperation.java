/*
 * Draws a shadow band along the segment from (startX, startY) to the end point. draw builds a
 * rectangle as long as the segment and shadowSize tall, lying just above the local x-axis. It
 * places that rectangle onto the segment through the inherited renderMatrix and fills it with a
 * three-color gradient from the painter that runs across the band.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends ShadowDrawOperation {
    public final float startX;
    public final float startY;
    public final LineOperation endPoint;

    public EdgeShadowOperation(LineOperation endPoint, float startX, float startY) {
        this.endPoint = endPoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix shadowMatrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
        float deltaY = this.endPoint.y - this.startY;
        float deltaX = this.endPoint.x - this.startX;
        float length = (float)Math.hypot(deltaY, deltaX);
        // Zero-height rectangle from the local origin to the segment length; the shadow height is
        // added below.
        RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
        Matrix matrix = this.renderMatrix;
        matrix.set(shadowMatrix);
        // Both are pre-operations, so the rotation applies in local space first and the
        // translation after it; the band therefore turns about the start point.
        matrix.preTranslate(this.startX, this.startY);
        matrix.preRotate(this.computeAngle());
        rect.bottom += (float)shadowSize;
        // The band now spans y from -shadowSize to 0. For example, with shadowSize 8, top is -8
        // and bottom is 0.
        rect.offset(0.0F, (float)(-shadowSize));
        int[] colors = ShadowPainter.edgeColors;
        colors[0] = painter.startColor;
        colors[1] = painter.middleColor;
        colors[2] = painter.endColor;
        Paint paint = painter.edgePaint;
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float[] positions = ShadowPainter.edgePositions;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs vertically in local space, from the band's top to its bottom, so the
        // colors change across the band's thickness.
        Shader shader = new LinearGradient(left, top, left, bottom, colors, positions, tileMode);
        paint.setShader(shader);

        // save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    public final float computeAngle() {
        LineOperation endPoint = this.endPoint;
        // atan yields an angle in -90..90 degrees. A vertical segment (zero x difference) gives
        // ±Infinity, hence ±90, and a zero-length segment gives NaN.
        return (float)Math.toDegrees(Math.atan((endPoint.y - this.startY) / (endPoint.x - this.startX)));
    }
}
