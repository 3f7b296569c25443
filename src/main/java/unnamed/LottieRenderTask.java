package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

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
      LottieListener defaultListener = LibraryInternals.lottieDefaultFailureListener();
      LottieAnimationView view = this.view;
      boolean cached = LibraryInternals.lottieCacheComposition(view);
      int resId = this.resId;
      // When cacheComposition is true, the load gets a cache key derived from the context and resource id.
      // Otherwise the key passed is null.
      if (cached) {
         Context context = view.getContext();
         return LottieCompositionFactory.fromRawResSync(context, resId, LibraryInternals.lottieRawResCacheKey(context, resId));
      }
      return LottieCompositionFactory.fromRawResSync(view.getContext(), resId, null);
   }
}
