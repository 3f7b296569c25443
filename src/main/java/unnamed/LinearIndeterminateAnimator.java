package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Animator for linear indeterminate indicator. It controls the animation of the two indicator bars
 * that expands/shrink horizontally.
 */
public final class LinearIndeterminateAnimator extends IndeterminateAnimatorBase {
  public static final int[] headOffsets = {533, 567, 850, 750};
  public static final int[] tailOffsets = {1267, 1000, 333, 0};

  /**
   * Both animators target this property, so they drive the same value.
   */
  public static final AnimationProperty fractionProperty =
      new AnimationProperty(Float.class, "animationFraction", (byte) 9);

  public ObjectAnimator indeterminateAnimator;
  public ObjectAnimator finishAnimator;
  public int segmentIndex = 0;
  public boolean pendingRestart;
  public final LinearIndicatorSpec indicatorSpec;
  public final Interpolator[] interpolators;
  public AnimationEndCallback callback = null;

  public float fraction;

  public LinearIndeterminateAnimator(Context context, LinearIndicatorSpec spec) {
    super(2);
    this.indicatorSpec = spec;
    this.interpolators =
        new Interpolator[] {
          AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator),
          AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator),
          AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator),
          AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)
        };
  }

  @Override
  public final void clearCallback() {
    callback = null;
  }

  @Override
  public final void resetAnimation() {
    resetSegments();
  }

  @Override
  public final void setCallback(AnimationEndCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void resumeAnimation() {
    // Does nothing before startIndeterminate has created finishAnimator, or while a finishing run
    // is already underway.
    if (finishAnimator != null && !finishAnimator.isRunning()) {
      cancelAnimator();
      if (((IndicatorDrawable) drawable).isVisible()) {
        finishAnimator.setFloatValues(fraction, 1f);
        // The duration scales with the distance left: at fraction 0.25 the run lasts 0.75 × 1800 =
        // 1350.
        finishAnimator.setDuration((long) ((1f - fraction) * 1800f));

        finishAnimator.start();
      }
    }
  }

  @Override
  public final void cancelAnimator() {
    if (indeterminateAnimator != null) {
      indeterminateAnimator.cancel();
    }
  }

  @Override
  public final void startIndeterminate() {
    // Animators are built only on the first call and reused afterwards; a null interpolator gives
    // linear timing, and the listener tags 0 and 1 tell the two end events apart.
    if (indeterminateAnimator == null) {
      indeterminateAnimator = ObjectAnimator.ofFloat(this, fractionProperty, 0f, 1f);
      indeterminateAnimator.setDuration(1800);
      indeterminateAnimator.setInterpolator(null);
      indeterminateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      indeterminateAnimator.addListener(
          new AnimatorEndListener(this, (byte) 0));
    }
    if (finishAnimator == null) {
      // Given a single value, the animator starts from the property's current value and ends at 1.
      finishAnimator = ObjectAnimator.ofFloat(this, fractionProperty, 1f);
      finishAnimator.setDuration(1800);
      finishAnimator.setInterpolator(null);
      finishAnimator.addListener(
          new AnimatorEndListener(this, (byte) 1));
    }

    resetSegments();
    indeterminateAnimator.start();
  }

  public final void resetSegments() {
    // Every segment takes the first indicator color, so each restart begins from the same color
    // state.
    segmentIndex = 0;
    for (Object segment : (ArrayList<?>) this.segments) {
      ((ActiveIndicator) segment).color = indicatorSpec.indicatorColors[0];
    }
  }

}
