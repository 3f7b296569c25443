package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.model.Marker;

/**
 * Holds one LottieAnimationView; the reference is final and set once.
 */
public final class LottieAnimationHolder implements LottieOnCompositionLoadedListener {
   public final LottieAnimationView animationView;

   public LottieAnimationHolder(LottieAnimationView animationView) {
      this.animationView = animationView;
   }

   /**
    * A composition loaded after registration gets the "loop" marker handling here (as
    * LoopMarkerListener does for one already loaded): from the first repeat on, play from the marker.
    */
   @Override
   public void onCompositionLoaded(LottieComposition composition) {
      Marker marker = composition.getMarker("loop");
      if (marker != null) {
         final int loopFrame = (int) marker.startFrame;
         animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
               animationView.setMinFrame(loopFrame);
            }
         });
      }
   }
}
