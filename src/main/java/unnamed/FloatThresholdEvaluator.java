/*
 * Animator type evaluator that interpolates two Float values and reports any result under 0.1
 * (negatives included) as zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class FloatThresholdEvaluator implements TypeEvaluator {
   public FloatEvaluator floatEvaluator;

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      Float start = (Float)startValue;
      Float end = (Float)endValue;
      // floatEvaluator is not assigned in this class, so it must be set before the first evaluate
      // call. Start and end must both be Float.
      float evaluated = this.floatEvaluator.evaluate(fraction, start, end);
      float result = evaluated;
      // values below 0.1 snap to zero
      if (evaluated < 0.1F) {
         result = 0.0F;
      }

      return result;
   }
}
