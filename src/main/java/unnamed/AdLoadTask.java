/*
 * Final subclass that adds no behavior of its own: its only constructor forwards all sixteen
 * arguments, unchanged and in the same order, to the superclass constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoadTask extends dramerex.xk {

	public AdLoadTask(
			AdRequestContext adWebViewController,
			dramerex.y40 adLogFetcher,
			dramerex.wb3 mraidAdViewController,
			CoroutineScope mraidPreloadWebView,
			dramerex.nv0 mraidWebViewCache,
			dramerex.vg mraidBridgeListener,
			dramerex.z43 mraidUrlLoader,
			AdSettings mraidVideoCacheListener,
			dramerex.ij2 mraidVideoCache,
			long adInteractionError,
			int loadAdError,
			dramerex.h1 bidRequest,
			dramerex.ft nativeAdViewAdapter,
			dramerex.tp2 adProtocol,
			String prebidBannerEventHandler,
			dramerex.s42 height) {
		// Values are passed by position only, so the order here must match the superclass
		// parameter order exactly.
		super(adWebViewController,
				adLogFetcher,
				mraidAdViewController,
				mraidPreloadWebView,
				mraidWebViewCache,
				mraidBridgeListener,
				mraidUrlLoader,
				mraidVideoCacheListener,
				mraidVideoCache,
				adInteractionError,
				loadAdError,
				bidRequest,
				nativeAdViewAdapter,
				adProtocol,
				prebidBannerEventHandler,
				height);
	}

}
