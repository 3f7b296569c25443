/*
 * Draws a fixed S-shaped sample curve across the view to preview the chosen color and stroke
 * width. Changing either setter redraws the view.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public final class StrokePreviewView extends View {
   public final Paint paint;
   public final Path path;
   public int color;
   public float strokePx;

   public StrokePreviewView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.color = -131072;
      this.strokePx = 6.0F;
      Paint strokePaint = new Paint(1);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeCap(Paint.Cap.ROUND);
      strokePaint.setStrokeJoin(Paint.Join.ROUND);
      this.paint = strokePaint;
      this.path = new Path();
   }

   public final int getColor() {
      return this.color;
   }

   public final float getStrokePx() {
      return this.strokePx;
   }

   public final void setColor(int value) {
      this.color = value;
      this.invalidate();
   }

   public final void setStrokePx(float value) {
      this.strokePx = value;
      this.invalidate();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      float w = (float)this.getWidth();
      float h = (float)this.getHeight();
      // Insets the endpoints by half the stroke width or 6 dp, whichever is larger, so the round
      // caps stay inside the left and right edges.
      float pad = Math.max(this.strokePx / 2.0F, this.getResources().getDisplayMetrics().density * 6.0F);
      Path curve = this.path;
      curve.reset();
      // Every control point is a fraction of the width and height, so the curve keeps its shape at
      // any view size.
      curve.moveTo(pad, 0.62F * h);
      curve.cubicTo(0.32F * w, 0.05F * h, 0.42F * w, 0.95F * h, 0.6F * w, 0.45F * h);
      curve.cubicTo(0.7F * w, 0.18F * h, 0.82F * w, 0.7F * h, w - pad, 0.4F * h);
      // The color is used as given, alpha included.
      this.paint.setColor(this.color);
      // stroke width is capped at 60% of the view height
      this.paint.setStrokeWidth(this.strokePx > h * 0.6F ? h * 0.6F : this.strokePx);
      canvas.drawPath(curve, this.paint);
   }
}
