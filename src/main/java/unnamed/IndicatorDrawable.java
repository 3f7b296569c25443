/*
 * Draws a linear progress indicator's track, segments and stop mark on a canvas. drawContent runs
 * first for each frame: it centres the canvas on the track, applies the inverse flip and the
 * show/hide motion, and clips to the track. It also stores width, stroke width, corner radius and
 * progressScale in fields that the fill, track and segment methods read. Segments go through
 * drawClippedLine, which turns 0..1 fractions into pixel spans with gaps and draws either a line
 * or, when the span is too short, a clipped rounded rectangle via drawRoundRect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class IndicatorDrawable extends DrawingDelegate {
   /**
    * Width of the last bounds given to drawContent; the canvas origin sits at its midpoint, so x
    * runs from -width/2 to width/2.
    */
   public float width;
   public float strokeWidth;
   public float radius;
   public boolean roundCaps;
   /**
    * Share of the track that positions are spread over; it is 1 except while hiding with behavior
    * 3.
    */
   public float progressScale;

   public IndicatorDrawable(IndicatorSpec spec) {
      super(spec);
   }

   @Override
   public final void drawContent(Canvas canvas, Rect bounds, float fraction, boolean showing, boolean hiding) {
      this.width = (float)bounds.width();
      LinearIndicatorSpec spec = (LinearIndicatorSpec)this.spec;
      float thickness = (float)spec.trackThickness;
      float centerX = (float)bounds.left + (float)bounds.width() / 2.0F;
      float centerY = (float)bounds.top + (float)bounds.height() / 2.0F;
      // Moves the track to the bottom of taller bounds: height 20 with thickness 4 gives offset 8,
      // which puts the track centre 8px below the bounds centre.
      float offset = Math.max(0.0F, ((float)bounds.height() - thickness) / 2.0F);
      canvas.translate(centerX, centerY + offset);
      if (spec.drawInverse) {
         canvas.scale(-1.0F, 1.0F);
      }

      float halfWidth = this.width / 2.0F;
      float halfThickness = thickness / 2.0F;
      canvas.clipRect(-halfWidth, -halfThickness, halfWidth, halfThickness);
      // Integer division: a thickness of 5 halves to 2, so a corner radius of 2 counts as fully
      // round and the line can use round caps.
      this.roundCaps = spec.trackThickness / 2 == spec.trackCornerRadius;
      this.strokeWidth = (float)spec.trackThickness * fraction;
      this.radius = (float)Math.min(spec.trackThickness / 2, spec.trackCornerRadius) * fraction;
      if (showing || hiding) {
         if (showing && spec.showAnimationBehavior == 2 || hiding && spec.hideAnimationBehavior == 1) {
            canvas.scale(1.0F, -1.0F);
         }

         if (showing || hiding && spec.hideAnimationBehavior != 3) {
            // Keeps the thinner stroke against one clip edge: thickness 8 at fraction 0.5 gives a
            // 4px stroke centred 2px down, spanning 0 to 4, the lower edge of the clip. The y flip
            // above makes it the upper edge.
            canvas.translate(0.0F, (1.0F - fraction) * (float)spec.trackThickness / 2.0F);
         }
      }

      // Hide behavior 3 skips the translate above and instead shrinks the span that positions are
      // mapped into.
      if (hiding && spec.hideAnimationBehavior == 3) {
         this.progressScale = fraction;
      } else {
         this.progressScale = 1.0F;
      }
   }

   @Override
   public final void drawFill(Canvas canvas, int color, int alpha, Paint paint) {
      int fillColor = ViewUtils.scaleAlpha(color, alpha);
      LinearIndicatorSpec spec = (LinearIndicatorSpec)this.spec;
      // A square of stopIndicatorSize is centred half a stroke in from the right end, which
      // becomes the left end after the inverse flip. Nothing is drawn at size 0 or when the colour
      // is fully transparent.
      if (spec.stopIndicatorSize > 0 && fillColor != 0) {
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(fillColor);
         PointF center = new PointF(this.width / 2.0F - this.strokeWidth / 2.0F, 0.0F);
         int size = spec.stopIndicatorSize;
         this.drawRoundRect(canvas, paint, center, (PointF)null, (float)size, (float)size);
      }

   }

   @Override
   public final void drawTrack(Canvas canvas, Paint paint, ActiveIndicator indicator, int alpha) {
      int color = ViewUtils.scaleAlpha(indicator.color, alpha);
      int gapSize = indicator.gapSize;
      this.drawClippedLine(
         canvas, paint, indicator.startFraction, indicator.endFraction, color, gapSize, gapSize
      );
   }

   @Override
   public final void drawSegment(
      Canvas canvas,
      Paint paint,
      float start,
      float end,
      int color,
      int alpha,
      int gapSize
   ) {
      this.drawClippedLine(canvas, paint, start, end, ViewUtils.scaleAlpha(color, alpha), gapSize, gapSize);
   }

   public final void drawClippedLine(Canvas canvas, Paint paint, float start, float end, int color, int startGap, int endGap) {
      float startClamped = AppUtils2.clampFloat(start, 0.0F, 1.0F);
      float endClamped = AppUtils2.clampFloat(end, 0.0F, 1.0F);
      float startPos = MathHelper.lerp(1.0F - this.progressScale, 1.0F, startClamped);
      float endPos = MathHelper.lerp(1.0F - this.progressScale, 1.0F, endClamped);
      // Gaps fade in near the track ends. The start gap grows linearly over positions 0 to 0.01,
      // so gap 4 at position 0.005 gives 2px; the end gap does the same over 0.99 to 1. Everywhere
      // else the full gap applies.
      int startGapPx = (int)(AppUtils2.clampFloat(startPos, 0.0F, 0.01F) * (float)startGap / 0.01F);
      int endGapPx = (int)((1.0F - AppUtils2.clampFloat(endPos, 0.99F, 1.0F)) * (float)endGap / 0.01F);
      int startX = (int)(startPos * this.width + (float)startGapPx);
      int endX = (int)(endPos * this.width - (float)endGapPx);
      float originX = -this.width / 2.0F;
      if (startX <= endX) {
         // Both ends move inward by the radius so that rounded ends stay inside startX..endX.
         float lineStart = (float)startX + this.radius;
         float lineEnd = (float)endX - this.radius;
         float capWidth = this.radius * 2.0F;
         paint.setColor(color);
         paint.setAntiAlias(true);
         paint.setStrokeWidth(this.strokeWidth);
         // The span is too short for a line, so a cap-wide rounded rect at lineStart is clipped to
         // one at lineEnd. With radius 4, startX 10 and endX 14, lineStart is 14 and lineEnd is
         // 10, and [10,18] meets [6,14] in exactly 10..14.
         if (lineStart >= lineEnd) {
            this.drawRoundRect(
               canvas,
               paint,
               new PointF(lineStart + originX, 0.0F),
               new PointF(lineEnd + originX, 0.0F),
               capWidth,
               this.strokeWidth
            );
         } else {
            paint.setStyle(Paint.Style.STROKE);
            Paint.Cap cap;
            if (this.roundCaps) {
               cap = Paint.Cap.ROUND;
            } else {
               cap = Paint.Cap.BUTT;
            }

            paint.setStrokeCap(cap);
            canvas.drawLine(lineStart + originX, 0.0F, originX + lineEnd, 0.0F, paint);
            // Butt caps leave square ends, so when there is a corner radius a filled rounded rect
            // of cap width is drawn over each end whose centre lies inside the track.
            if (!this.roundCaps && this.radius > 0.0F) {
               paint.setStyle(Paint.Style.FILL);
               if (lineStart > 0.0F) {
                  this.drawRoundRect(
                     canvas, paint, new PointF(lineStart + originX, 0.0F), (PointF)null, capWidth, this.strokeWidth
                  );
               }

               if (lineEnd < this.width) {
                  this.drawRoundRect(
                     canvas, paint, new PointF(lineEnd + originX, 0.0F), (PointF)null, capWidth, this.strokeWidth
                  );
               }
            }
         }
      }

   }

   public final void drawRoundRect(
      Canvas canvas, Paint paint, PointF center, PointF clipCenter, float rectWidth, float rectHeight
   ) {
      // The corner radius scales with the clamped height: stroke 8, radius 4 and height 4 give
      // radius 2, which is then capped at half the width.
      float height = Math.min(rectHeight, this.strokeWidth);
      float scaledRadius = this.radius * height / this.strokeWidth;
      float halfWidth = rectWidth / 2.0F;
      float cornerRadius = Math.min(halfWidth, scaledRadius);
      RectF rect = new RectF(-rectWidth / 2.0F, -height / 2.0F, halfWidth, height / 2.0F);
      paint.setStyle(Paint.Style.FILL);
      canvas.save();
      // The clip path is built around clipCenter, then the canvas moves back, so the drawn rect is
      // placed from center in the same coordinates.
      if (clipCenter != null) {
         canvas.translate(clipCenter.x, clipCenter.y);
         Path path = new Path();
         path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
         canvas.clipPath(path);
         canvas.translate(-clipCenter.x, -clipCenter.y);
      }

      canvas.translate(center.x, center.y);
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      canvas.restore();
   }
}
