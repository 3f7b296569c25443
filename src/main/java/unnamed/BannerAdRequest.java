/*
 * Subclass that adds no fields or methods of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdRequest extends dramerex.xk {

    /**
     * Forwards all sixteen arguments to the superclass constructor unchanged and in the same
     * order.
     */
    public BannerAdRequest(AdRequestContext requestContext, dramerex.y40 loader, dramerex.wb3 store, CoroutineScope handlerProvider, dramerex.nv0 clock, dramerex.vg settingsSource, dramerex.z43 logger, AdSettings settings, dramerex.ij2 factory, long timestamp, int type, dramerex.h1 header, dramerex.ft responseData, dramerex.tp2 signals, String name, dramerex.s42 listener) {
        super(requestContext, loader, store, handlerProvider, clock, settingsSource, logger, settings, factory, timestamp, type, header, responseData, signals, name, listener);
    }
}
