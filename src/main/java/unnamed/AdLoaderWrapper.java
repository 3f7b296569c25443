/*
 * Adds no behaviour to dramerex.tm: the single constructor passes all seven of its arguments,
 * unchanged and in the same order, to the superclass constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

public final class AdLoaderWrapper extends dramerex.tm {
   public AdLoaderWrapper(
      Context context,
      CoroutineScope contentView,
      ViewHolder adLoaderBuilder,
      dramerex.cg0 appEventListener,
      EventHandler videoOptions,
      dramerex.cn0 navigationBarPaddingProvider,
      dramerex.ij2 onAdLoadedListener
   ) {
      super(context, contentView, adLoaderBuilder, appEventListener, videoOptions, navigationBarPaddingProvider, onAdLoadedListener);
   }
}
