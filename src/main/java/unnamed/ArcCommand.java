package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * The shadow of a corner arc (Material's ShapePath.ArcShadowOperation): a radial gradient ring of
 * shadowSize around the arc's oval, drawn as a pie slice over the arc's angles.
 */
public final class ArcCommand extends ShadowDrawOperation {
    public final ArcOperation operation;

    public ArcCommand(ArcOperation operation) {
        this.operation = operation;
    }

    @Override
    public void draw(Matrix shadowMatrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
        ArcOperation arc = this.operation;
        RectF bounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        bounds.inset(-shadowSize, -shadowSize);
        float radius = bounds.width() / 2.0F;
        if (radius <= 0.0F) {
            return;
        }
        // The ring starts at the arc itself and fades out over shadowSize.
        float startRatio = 1.0F - shadowSize / radius;
        int[] colors = ShadowPainter.cornerColors;
        colors[0] = 0;
        colors[1] = painter.startColor;
        colors[2] = painter.middleColor;
        colors[3] = painter.endColor;
        float[] positions = ShadowPainter.cornerPositions;
        positions[1] = startRatio;
        positions[2] = startRatio + (1.0F - startRatio) / 2.0F;
        Paint paint = painter.cornerPaint;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(shadowMatrix);
        canvas.scale(1.0F, bounds.height() / bounds.width());
        canvas.drawArc(bounds, arc.startAngle, arc.sweepAngle, true, paint);
        canvas.restore();
    }
}
