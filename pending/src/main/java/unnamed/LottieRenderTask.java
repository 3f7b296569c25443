package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

/**
 * When called, loads a Lottie composition from a raw resource synchronously.
 */
public final class LottieRenderTask implements Callable {
   public final int resId;
   public final LottieAnimationView view;

   public LottieRenderTask(LottieAnimationView view, int resId) {
      this.view = view;
      this.resId = resId;
   }

   @Override
   public final Object call() {
      LottieResultListener defaultListener = LottieAnimationView.r;
      LottieAnimationView view = this.view;
      boolean cached = view.n;
      int resId = this.resId;
      // When view.n is true, the load gets a cache key derived from the context and resource id.
      // Otherwise the key passed is null.
      if (cached) {
         Context context = view.getContext();
         return CompositionLoader.loadRawResourceSync(context, resId, CompositionLoader.rawResourceCacheKey(context, resId));
      }
      return CompositionLoader.loadRawResourceSync(view.getContext(), resId, null);
   }
}
