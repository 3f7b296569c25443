package unnamed

import androidx.lifecycle.LifecycleOwner
import android.content.res.Resources
import android.util.Log
import android.widget.FrameLayout

/**
 * Loads an ad for [adUnit] into [container]. [mode] selects the loader:
 * 0 uses [InterstitialLoader], 1 loads a banner, anything else loads a native ad.
 */
class AdLoadAction(
    @JvmField val adUnit: AdConfigType,
    @JvmField val onDenied: ResultProvider2?,
    @JvmField val adManager: AdManager,
    @JvmField val container: FrameLayout?,
    @JvmField val dispatcher: LifecycleOwner,
    @JvmField val onLoaded: ResultProvider2,
    @JvmField val onLoadingStart: Transform2,
    @JvmField val onAdClosed: ResultProvider2,
    @JvmField val onAdFailed: ResultProvider2,
    @JvmField val mode: Byte
) : Transform2 {
    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val loaders = adManager.interstitialAds
                val type = adUnit
                // Only the interstitial branch re-reads its config via fetchAdConfigFromRemote
                // keyed by the unit name; the banner and native branches use type.adConfig as it
                // stands.
                val config = type.adConfig.fetchAdConfigFromRemote(type.name)
                if (config.isAdShow) {
                    // The loader sits in a ValueHolder because the same holder is handed to the
                    // loaded and failure callbacks, which therefore share the loader instance.
                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    // The container is prepared before any loading layout is shown into it.
                    AdUtils.prepareContainer(container, dispatcher)
                    if (holder.value == null) {
                        holder.value = InterstitialLoader(adManager.getApplication())
                    }
                    // A loading layout is shown only when nothing is cached and there is a
                    // container. It is skipped while the loader is already loading, so repeated
                    // calls do not stack placeholders.
                    if (!AdUtils.isAdCached(adManager.getApplication(), config) && container != null) {
                        if (config.isShowLoadingBeforeAd && !(holder.value as InterstitialLoader).isLoading) {
                            AdUtils.showLoadingLayout(
                                adManager.getApplication(),
                                container,
                                config.yandexNativeAdLoadingLayout
                            )
                        }
                    }

                    // Every listener below is wrapped with bindToLifecycle on the same dispatcher.
                    // The byte argument picks the variant of the shared callback class.
                    val loadedListener = AdEventListener2(onLoaded, holder, container, 3.toByte())
                    val loadedCallback = AdUtils.bindToLifecycle(dispatcher, loadedListener)
                    val loadingListener = ClosedCallback(container, onLoadingStart, 2.toByte())
                    val loadingCallback = AdUtils.bindToLifecycle(dispatcher, loadingListener)
                    val closedListener = ProviderCallback(onAdClosed, 21.toByte())
                    val closedCallback = AdUtils.bindToLifecycle(dispatcher, closedListener)
                    (holder.value as InterstitialLoader).load(
                        type,
                        loadedCallback,
                        loadingCallback,
                        closedCallback,
                        AdUtils.bindToLifecycle(
                            dispatcher,
                            FailureCallback(onAdFailed, config, holder, 9.toByte())
                        ),
                        AdUtils.bindToLifecycle(dispatcher, ActionCallback(onDenied, 1.toByte())),
                        false
                    )
                    // Storing the holder's loader back under the unit name lets the next call for
                    // that name reuse it, including its isLoading state.
                    loaders[type.name] = holder.value
                } else {
                    // When ads are off for this unit, onDenied may be null, and no loader is
                    // created or stored.
                    onDenied?.invoke()
                    val message =
                        type.name + "_" + type.adConfig.adType + " Ad request denied"
                    Log.e("-->", message)
                }
            }

            1 -> {
                val type = adUnit
                val config = type.adConfig
                if (config.isAdShow) {
                    val manager = adManager
                    val application = manager.getApplication()
                    val loaders = manager.bannerAds
                    val bannerId = AdUtils.resolveAdId(application, config.bannerAdId)
                    // A blank resolved banner id falls back to the generic adId, so units without
                    // a banner-specific id still request an ad.
                    val adId = if (StringUtils.isBlank(bannerId)) AdUtils.resolveAdId(adManager.getApplication(), config.adId) else bannerId
                    val requestConfig = config.copy(adId = adId)
                    AdUtils.prepareContainer(container, dispatcher)
                    // The cache check uses the copy carrying the resolved id, so it looks up the
                    // same id that loadBanner receives.
                    if (!AdUtils.isAdCached(adManager.getApplication(), requestConfig)) {
                        if (container != null && config.isShowLoadingBeforeAd) {
                            AdUtils.showLoadingLayout(
                                adManager.getApplication(),
                                container,
                                config.bannerAdLoadingLayout
                            )
                        }
                    }

                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    if (holder.value == null) {
                        holder.value = AdConfigHolder(adManager.getApplication())
                    }
                    // An explicit bannerAdSize in the config always wins; the width-based size is
                    // computed only when it is null.
                    var adSize = config.bannerAdSize
                    if (adSize == null) {
                        // Falls back to the screen width while the container has no measured width.
                        val sizeContext = adManager.getApplication()
                        val width = container?.width ?: 0
                        val displayMetrics = Resources.getSystem().displayMetrics
                        val density = displayMetrics.density
                        val widthFloat = width.toFloat()
                        val effectiveWidth = if (widthFloat == 0.0f) displayMetrics.widthPixels.toFloat() else widthFloat
                        // Example: an unmeasured container on a 1080 px wide screen with density
                        // 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
                        adSize = BannerSizeProvider.sizeFor(sizeContext, (effectiveWidth / density).toInt(), 0)
                    }

                    val loadedListener = AdEventListener2(holder, container, onLoaded)
                    val loadedCallback = AdUtils.bindToLifecycle(dispatcher, loadedListener)
                    val loadingListener = ClosedCallback(container, onLoadingStart, 1.toByte())
                    val loadingCallback = AdUtils.bindToLifecycle(dispatcher, loadingListener)
                    val closedListener = ActionCallback(onAdClosed, 8.toByte())
                    val closedCallback = AdUtils.bindToLifecycle(dispatcher, closedListener)
                    val failedListener = ActionCallback(onAdFailed, 9.toByte())
                    val failedCallback = AdUtils.bindToLifecycle(dispatcher, failedListener)
                    val deniedListener = ActionCallback(onDenied, 10.toByte())
                    (holder.value as AdConfigHolder).loadBanner(
                        type,
                        adSize,
                        loadedCallback,
                        loadingCallback,
                        closedCallback,
                        failedCallback,
                        AdUtils.bindToLifecycle(dispatcher, deniedListener),
                        container?.context,
                        adId
                    )
                    // Stored back so later banner requests for the same unit name reuse this
                    // holder.
                    loaders[type.name] = holder.value
                } else {
                    onDenied?.invoke()
                    val message =
                        type.name + "_" + type.adConfig.adType + " " + AdRequestDenialReason.DISABLED
                    Log.e("-->", message)
                }
            }

            else -> {
                val manager = adManager
                val loaders = manager.nativeAds
                val type = adUnit
                val config = type.adConfig
                if (config.isAdShow) {
                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    val frame = container
                    val lifecycle = dispatcher
                    AdUtils.prepareContainer(frame, lifecycle)
                    if (holder.value == null) {
                        holder.value = NativeAdLoader(manager.getApplication())
                    }
                    if (!AdUtils.isAdCached(manager.getApplication(), config) && frame != null) {
                        // A loading layout is skipped when the native loader is already loading or
                        // the container already holds an ad view, so a shown ad is not covered by
                        // a placeholder.
                        if (config.isShowLoadingBeforeAd && !(holder.value as NativeAdLoader).isLoading && !AdUtils.containsAdView(
                                frame
                            )
                        ) {
                            val application = manager.getApplication()
                            val nativeAdType = config.nativeAdType
                            AdUtils.showLoadingLayout(
                                application,
                                frame,
                                NativeAdTypeResolver.fromString(nativeAdType).loadingLayout
                            )
                        }
                    }

                    val loader = holder.value as NativeAdLoader
                    val loadedHandler = onLoaded

                    val loadedListener = AdEventListener2(loadedHandler, holder, frame, 0.toByte())
                    val loadedCallback = AdUtils.bindToLifecycle(lifecycle, loadedListener)
                    val nativeRunnable = NativeLoadRunnable(
                        config,
                        manager,
                        lifecycle,
                        type,
                        holder,
                        frame,
                        loadedHandler,
                        onLoadingStart,
                        onAdClosed
                    )

                    val failedListener = ActionCallback(onAdFailed, 2.toByte())
                    val closedListener = ActionCallback(onAdClosed, 3.toByte())
                    val deniedListener = ActionCallback(onDenied, 4.toByte())
                    loader.load(
                        type,
                        loadedCallback,
                        AdUtils.bindToLifecycle(lifecycle, nativeRunnable),
                        AdUtils.bindToLifecycle(lifecycle, failedListener),
                        AdUtils.bindToLifecycle(lifecycle, closedListener),
                        AdUtils.bindToLifecycle(lifecycle, deniedListener)
                    )
                    // Stored back so later native requests for the same unit name reuse this
                    // loader.
                    loaders[type.name] = holder.value
                } else {
                    onDenied?.invoke()
                    val message =
                        type.name + "_" + type.adConfig.adType + " " + AdRequestDenialReason.DISABLED
                    Log.e("-->", message)
                }
            }
        }
        // The same result is returned whether the ad was requested or denied; outcomes reach
        // callers only through the callbacks.
        return Unit
    }
}
