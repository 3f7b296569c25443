package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one LottieAnimationView; the reference is final and set once.
 */
public final class LottieAnimationHolder {
   public final LottieAnimationView animationView;

   public LottieAnimationHolder(LottieAnimationView animationView) {
      this.animationView = animationView;
   }
}
