package dramerex;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AdRequestContext;
import unnamed.AdSettings;

/**
 * Base of the bundled ad SDK copy's ad loaders (BannerAdRequest, AdLoadTask): no ad is ever
 * loaded here, so nothing reads back what it is built from and that is not kept.
 */
public abstract class xk {
    public xk(AdRequestContext requestContext, y40 loader, wb3 store, CoroutineScope scope, nv0 clock, vg settingsSource,
              z43 logger, AdSettings settings, ij2 factory, long timestamp, int type, h1 header, ft responseData,
              tp2 signals, String name, s42 listener) {
    }
}
