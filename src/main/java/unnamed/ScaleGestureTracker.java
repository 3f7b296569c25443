/*
 * Holds pinch-scale state, namely a detector, an in-gesture flag and a scale factor. lerpValue
 * hands the scale factor, together with its own arguments, to Arguments.interpolate.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureTracker extends GestureTracker {
   public ScaleGestureDetector scaleDetector;
   public boolean inScaleGesture;
   public float scaleFactor;

   public ScaleGestureTracker(int mode) {
      super(mode);
   }

   @Override
   public final float lerpValue(float start, float end, float amount) {
      return Arguments.interpolate(amount, end, this.scaleFactor, start);
   }
}
