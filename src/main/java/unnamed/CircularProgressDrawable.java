/*
 * Draws a circular progress indicator on a Canvas, sized and shaped by a CircularSpec. prepareDraw
 * must run first for each frame. It moves the origin to the centre of the indicator and sets
 * radius, strokeWidth, capRadius, roundCaps and trimScale from the spec and the show/hide
 * fraction. drawIndicator and drawSegment then call drawArc. drawArc turns fractional offsets into
 * degrees and strokes an arc, or falls back to drawCap's rounded rectangles for short sweeps or
 * square-capped ends.
 */
package unnamed;

import com.google.android.material.animation.AnimationUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CircularProgressDrawable extends DrawingDelegate {

   /**
    * Radius of the stroke's centre line, in unscaled indicator units.
    */
   public float radius;
   /**
    * 1 unless hiding with endMode 3, where it equals the fraction and shrinks every arc.
    */
   public float trimScale;
   public float strokeWidth;
   public float capRadius;
   public boolean roundCaps;

   public CircularProgressDrawable(IndicatorSpec spec) {
      super(spec);
   }

   @Override
   public final void prepareDraw(Canvas canvas, Rect drawableBounds, float fraction, boolean validShow, boolean validHide) {
      // Maps the indicator's own size onto the bounds. For example, indicatorSize 40 with inset 4
      // gives size 48, and 96-pixel-wide bounds give scaleX 2.
      float scaleX = (float)drawableBounds.width() / (float)this.getSize();
      float scaleY = (float)drawableBounds.height() / (float)this.getSize();
      CircularSpec circularSpec = (CircularSpec)this.spec;
      float diameter = (float)circularSpec.indicatorSize + circularSpec.indicatorInset * 2.0F;
      canvas.translate((float)drawableBounds.left + diameter / 2.0F * scaleX, (float)drawableBounds.top + diameter / 2.0F * scaleY);
      // Android measures angle 0 at three o'clock, so rotating by -90 makes offset 0 start at the
      // top.
      canvas.rotate(-90.0F);
      canvas.scale(scaleX, scaleY);
      if(circularSpec.reverse != 0) {
         // Flipping the y axis mirrors the drawing direction of every arc.
         canvas.scale(1.0F, -1.0F);
      }

      canvas.clipRect(-diameter / 2.0F, -diameter / 2.0F, diameter / 2.0F, diameter / 2.0F);
      // Integer halving: a thickness of 5 gives 2. Round paint caps are only used when that half
      // fits within cornerRadiusLimit; otherwise butt caps are used and drawCap adds the corners.
      this.roundCaps = circularSpec.trackThickness / 2 <= circularSpec.cornerRadiusLimit;
      this.strokeWidth = (float)circularSpec.trackThickness * fraction;
      this.capRadius = Math.min(circularSpec.trackThickness / 2, circularSpec.cornerRadiusLimit) * fraction;
      // Places the stroke's outer edge on indicatorSize: size 40 with thickness 4 gives radius 18.
      this.radius = ((float)circularSpec.indicatorSize - (float)circularSpec.trackThickness) / 2.0F;
      if(validShow || validHide) {
         if(validShow && circularSpec.startMode == 2 || validHide && circularSpec.endMode == 1) {
            // Moves the ring outward by up to half the thickness as the fraction falls. With
            // fraction 0.5 and thickness 4, the radius grows by 1.
            this.radius += (1.0F - fraction) * (float)circularSpec.trackThickness / 2.0F;
         } else if(validShow && circularSpec.startMode == 1 || validHide && circularSpec.endMode == 2) {
            this.radius -= (1.0F - fraction) * (float)circularSpec.trackThickness / 2.0F;
         }
      }

      if(validHide && circularSpec.endMode == 3) {
         this.trimScale = fraction;
      } else {
         this.trimScale = 1.0F;
      }

   }

   @Override
   public final void drawIndicator(Canvas canvas, Paint paint, Transform transform, int color) {
      this.drawArc(canvas, paint, transform.scaleX, transform.scaleY, ViewUtils.scaleAlpha(transform.width, color), transform.height, transform.height);
   }

   @Override
   public final void drawSegment(Canvas canvas, Paint paint, float startOffset, float endOffset, int baseColor, int activeTrackWidth, int inactiveTrackWidth) {
      this.drawArc(canvas, paint, startOffset, endOffset, ViewUtils.scaleAlpha(baseColor, activeTrackWidth), inactiveTrackWidth, inactiveTrackWidth);
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.getSize();
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.getSize();
   }

   public final void drawArc(Canvas canvas, Paint paint, float startOffset, float endOffset, int color, int activeTrackWidth, int inactiveTrackWidth) {
      // An end below the start wraps past 1: start 0.8 and end 0.2 give a span of 0.4.
      float angleFactor = endOffset >= startOffset?endOffset - startOffset:endOffset + 1.0F - startOffset;
      float normalizedStartOffset = startOffset % 1.0F;
      float complementAngleFactor = angleFactor;
      // With trimming, an arc crossing the 1.0 mark is split into two calls there, and the inner
      // ends get zero insets so no gap shows at the join.
      if(this.trimScale < 1.0F && normalizedStartOffset + angleFactor > 1.0F) {
         this.drawArc(canvas, paint, normalizedStartOffset, 1.0F, color, activeTrackWidth, 0);
         this.drawArc(canvas, paint, 1.0F, normalizedStartOffset + angleFactor, color, 0, inactiveTrackWidth);
      } else {
         // Cap length as an angle: capRadius 2 on radius 18 is about 6.4 degrees.
         float startRoundAngle = (float)Math.toDegrees((double)(this.capRadius / this.radius));
         if(normalizedStartOffset == 0.0F && angleFactor >= 0.99F) {
            // For near-full circles from 0, the span grows linearly between 0.99 and 1. At 1 it
            // gains two cap angles, closing the gap the caps leave.
            complementAngleFactor = angleFactor + startRoundAngle * 2.0F / 360.0F * (angleFactor - 0.99F) / 0.01F;
         }

         // Start offsets are squeezed into the last trimScale of the circle and spans scaled by
         // trimScale: at 0.5, start 0 maps to 0.5 and a full span to 0.5.
         float normalizedStartOffsetDeg = AnimationUtils.lerp(1.0F - this.trimScale, 1.0F, normalizedStartOffset);
         float complementAngleFactorDeg = AnimationUtils.lerp(0.0F, this.trimScale, complementAngleFactor);
         // The two width arguments act as pixel gaps at each end, turned into angles at this
         // radius.
         float startInset = (float)Math.toDegrees((double)((float)activeTrackWidth / this.radius));
         float endInset = (float)Math.toDegrees((double)((float)inactiveTrackWidth / this.radius));
         // Doubled to reserve a half-cap angle at each end of the arc.
         startRoundAngle *= 2.0F;
         float sweep = 360.0F * complementAngleFactorDeg - startInset - endInset;
         float start = 360.0F * normalizedStartOffsetDeg + startInset;
         // Nothing is drawn when the insets use up the whole sweep.
         if(!(sweep <= 0.0F)) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.strokeWidth);
            if(sweep < startRoundAngle) {
               // A sweep shorter than both caps is drawn as one cap, scaled down by the share of
               // the cap angle it covers.
               float capAnimationProgress = sweep / startRoundAngle;
               paint.setStyle(Paint.Style.FILL);
               this.drawCap(canvas, paint, start + startRoundAngle / 2.0F * capAnimationProgress, this.capRadius * 2.0F, this.strokeWidth, capAnimationProgress);
            } else {
               RectF arcBounds = new RectF(-this.radius, -this.radius, this.radius, this.radius);
               paint.setStyle(Paint.Style.STROKE);
               paint.setStrokeCap(this.roundCaps?Paint.Cap.ROUND:Paint.Cap.BUTT);
               // The arc is trimmed by half the cap allowance at each end, so the caps stay within
               // the sweep.
               start += startRoundAngle / 2.0F;
               canvas.drawArc(arcBounds, start, sweep - startRoundAngle, false, paint);
               // Butt-capped strokes get filled rounded rectangles at both ends whenever capRadius
               // is positive.
               if(!this.roundCaps && this.capRadius > 0.0F) {
                  paint.setStyle(Paint.Style.FILL);
                  this.drawCap(canvas, paint, start, this.capRadius * 2.0F, this.strokeWidth, 1.0F);
                  this.drawCap(canvas, paint, start + sweep - startRoundAngle, this.capRadius * 2.0F, this.strokeWidth, 1.0F);
               }
            }

         }
      }
   }

   public final void drawCap(Canvas canvas, Paint paint, float startAngle, float capWidth, float capHeight, float capAnimationProgress) {
      // The cap height is truncated to whole pixels and limited to strokeWidth, and the corner
      // radius shrinks in proportion to it.
      float capHeightPx = (int)Math.min(capHeight, this.strokeWidth);
      float cornerRadius = Math.min(capWidth / 2.0F, this.capRadius * capHeightPx / this.strokeWidth);
      RectF capRect = new RectF(-capHeightPx / 2.0F, (-capWidth / 2.0F), capHeightPx / 2.0F, capWidth / 2.0F);
      canvas.save();
      // Moves to the point on the circle at startAngle and rotates so the rectangle's short side
      // lies along the radius. save/restore keeps this from leaking into later draws.
      canvas.translate((float)((double)this.radius * Math.cos(Math.toRadians((double)startAngle))), (float)((double)this.radius * Math.sin(Math.toRadians((double)startAngle))));
      canvas.rotate(startAngle);
      canvas.scale(capAnimationProgress, capAnimationProgress);
      canvas.drawRoundRect(capRect, cornerRadius, cornerRadius, paint);
      canvas.restore();
   }

   /**
    * Overall side length: the indicator plus the inset on both sides.
    */
   public final int getSize() {
      return ((CircularSpec)this.spec).indicatorSize + ((CircularSpec)this.spec).indicatorInset * 2;
   }
}
