/*
 * Animates a floating action button from a ValueAnimator whose animated value is a Float fraction.
 * Each update sets alpha, X scale and Y scale from that fraction and computes an image scale. The
 * image scale is stored on the shared FabAnimationState and written into one reused Matrix before
 * that Matrix is handed to the button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final FabAnimationState owner;
   public final float fromAlpha;
   public final float toAlpha;
   public final float startScale;
   public final float endScale;
   public final float startScaleY;
   public final float startShift;
   public final float endShift;
   public final Matrix matrix;

   public FabAnimatorListener(FabAnimationState owner, float fromAlpha, float toAlpha, float startScale, float endScale, float startScaleY, float startShift, float endShift, Matrix matrix) {
      this.owner = owner;
      this.fromAlpha = fromAlpha;
      this.toAlpha = toAlpha;
      this.startScale = startScale;
      this.endScale = endScale;
      this.startScaleY = startScaleY;
      this.startShift = startShift;
      this.endShift = endShift;
      this.matrix = matrix;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The cast requires the animator to produce Float values; any other value type throws
      // ClassCastException.
      float fraction = (Float) animator.getAnimatedValue();
      FabAnimationState owner = this.owner;
      FloatingActionButton fab = owner.fab;
      // Alpha uses only the 0 to 0.2 part of the fraction through lerpInRange, separately from the
      // scale curves.
      fab.setAlpha(AnimationMath.lerpInRange(this.fromAlpha, this.toAlpha, 0.0F, 0.2F, fraction));
      float startScale = this.startScale;
      float endScale = this.endScale;
      fab.setScaleX(AnimationMath.lerp(startScale, endScale, fraction));
      // Y starts from its own startScaleY but ends at the same endScale as X.
      fab.setScaleY(AnimationMath.lerp(this.startScaleY, endScale, fraction));
      float startShift = this.startShift;
      float endShift = this.endShift;
      owner.imageScale = AnimationMath.lerp(startShift, endShift, fraction);
      float scale = AnimationMath.lerp(startShift, endShift, fraction);
      Matrix matrix = this.matrix;
      // applyImageScale must fill the matrix before setImageMatrix reads it. The same Matrix
      // instance is reused on every frame.
      owner.applyImageScale(scale, matrix);
      fab.setImageMatrix(matrix);
   }
}
