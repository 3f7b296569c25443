/*
 * Picks an animation implementation by platform level and keeps it in delegate. On API 30 and
 * above it adapts the object built by InsetsUtils.create; below that it uses
 * LegacyAnimationCompat. Both get the same type, interpolator and duration.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorAnimationCompat {
  public AnimationCompat delegate;

  public InterpolatorAnimationCompat(
      int animationType, Interpolator interpolator, long durationMs) {
    if (Build.VERSION.SDK_INT >= 30) {
      this.delegate =
          new AnimationAdapter(InsetsUtils.create(animationType, interpolator, durationMs));
    } else {
      this.delegate = new LegacyAnimationCompat(animationType, interpolator, durationMs);
    }
  }
}
