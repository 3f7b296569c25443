/*
 * Acts as a one-shot action that picks one of three ad loaders by mode, reuses the loader cached
 * under the ad unit's name in a map on AdManager or creates one, may put a loading skeleton into
 * the container, and then starts a load. Each user callback is wrapped in a listener object and
 * passed through AdHelper.createPremiumLiveData together with the lifecycle owner before it
 * reaches the loader. The loader is written back to its map after the load call, so later
 * invocations for the same name get the same instance. When the config has isAdShow false,
 * onDenied is called and an error is logged instead of loading.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.content.res.Resources
import android.util.Log
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize

/**
 * Loads an ad for [adUnit] into [container]. [mode] selects the loader:
 * 0 loads a Yandex native ad ([YandexNativeLoader]), 1 loads a banner, anything else loads a native ad.
 */
class AdLoadAction(
    @JvmField val adUnit: AdConfigType,
    @JvmField val onDenied: ResultProvider2?,
    @JvmField val adManager: AdManager,
    @JvmField val container: FrameLayout?,
    @JvmField val dispatcher: LifecycleOwner,
    @JvmField val onLoaded: ResultProvider2?,
    @JvmField val onLoadingStart: Transform2?,
    @JvmField val onAdClosed: ResultProvider2?,
    @JvmField val onAdFailed: ResultProvider2?,
    @JvmField val mode: Byte
) : Transform2 {
    /**
     * The argument is ignored, and results reach callers only through the callbacks.
     */
    override fun invoke(p1: Any?): Any? {
        // The Byte is widened to Int, so any value other than 0 or 1, negative ones included,
        // takes the native branch.
        when (mode.toInt()) {
            0 -> {
                val loaders = adManager.yandexNativeAds
                val type = adUnit
                // Unlike the other two branches, this one takes its config from
                // fetchAdConfigFromRemote keyed by the ad unit name, and isAdShow, the skip check
                // and the skeleton layout all come from that result.
                val config = type.adConfig.fetchAdConfigFromRemote(type.name)
                if (config.isAdShow) {
                    // The loader sits in a ValueHolder so the same holder can be given to the
                    // loaded listener and then read back for the cache write.
                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    // Runs on every allowed request, before the loader exists and even when the
                    // container is null.
                    AdHelper.bindLifecycleView(container, dispatcher)
                    if (holder.value == null) {
                        holder.value = YandexNativeLoader(adManager.getApplication())
                    }
                    // The skeleton needs a non-null container and a request that shouldSkipAd does
                    // not reject.
                    if (!AdHelper.shouldSkipAd(adManager.getApplication(), config) && container != null) {
                        // The skeleton is skipped while this loader reports isLoading, so a
                        // repeated call does not redraw it over a load in flight.
                        if (config.isShowLoadingBeforeAd && !(holder.value as YandexNativeLoader).isLoading) {
                            AdHelper.showNativeSkeleton(
                                adManager.getApplication(),
                                container,
                                config.yandexNativeAdLoadingLayout
                            )
                        }
                    }

                    // The byte arguments go to the shared listener classes as given, and each
                    // branch passes its own set.
                    val loadedListener = AdEventListener2(onLoaded, holder, container, 3.toByte())
                    val loadedCallback = AdHelper.createPremiumLiveData(dispatcher, loadedListener)
                    val loadingListener = AdFailedCallback(container, onLoadingStart, 2.toByte())
                    val loadingCallback = AdHelper.createPremiumLiveData(dispatcher, loadingListener)
                    val closedListener = ShowAdCallback(onAdClosed, 21.toByte())
                    val closedCallback = AdHelper.createPremiumLiveData(dispatcher, closedListener)
                    (holder.value as YandexNativeLoader).load(
                        type,
                        loadedCallback,
                        loadingCallback,
                        closedCallback,
                        AdHelper.createPremiumLiveData(
                            dispatcher,
                            ShowAdCallback(onAdFailed, 9.toByte())
                        ),
                        AdHelper.createPremiumLiveData(dispatcher, ShowAdCallback(onDenied, 1.toByte())),
                        false
                    )
                    // Stored once load returns, so a newly created loader is cached whatever the
                    // outcome reported later through the callbacks.
                    loaders[type.name] = holder.value
                } else {
                    // On denial, onDenied is called directly rather than through the
                    // lifecycle-bound wrapper used on the load path.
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
                    // The banner-specific id wins. For example, if bannerAdId resolves to a blank
                    // string, the general adId is resolved and used instead.
                    val bannerId = AdHelper.resolveString(application, config.bannerAdId)
                    val adId = if (StringUtils.isBlank(bannerId)) AdHelper.resolveString(adManager.getApplication(), config.adId) else bannerId
                    // This copy carrying the chosen id is used only for the shouldSkipAd check,
                    // while loadBanner gets the original type plus adId.
                    val requestConfig = config.copy(adId)
                    AdHelper.bindLifecycleView(container, dispatcher)
                    if (!AdHelper.shouldSkipAd(adManager.getApplication(), requestConfig)) {
                        // Unlike the native branches, this branch does not check loading state, so
                        // the skeleton is shown on every allowed call that has a container.
                        if (container != null && config.isShowLoadingBeforeAd) {
                            AdHelper.showNativeSkeleton(
                                adManager.getApplication(),
                                container,
                                config.bannerAdLoadingLayout
                            )
                        }
                    }

                    // Banner loaders are cached in bannerAds, separate from the two native maps.
                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    if (holder.value == null) {
                        holder.value = AdConfigHolder(adManager.getApplication())
                    }
                    // A configured bannerAdSize is passed through unchanged. Only when it is null
                    // is an anchored adaptive size computed.
                    var adSize: Any? = config.bannerAdSize
                    if (adSize == null) {
                        // Falls back to the screen width while the container has no measured width.
                        val sizeContext = adManager.getApplication()
                        // A null container counts as width 0 and so also triggers the screen-width
                        // fallback.
                        val width = container?.width ?: 0
                        val displayMetrics = Resources.getSystem().displayMetrics
                        val density = displayMetrics.density
                        val widthFloat = width.toFloat()
                        val effectiveWidth = if (widthFloat == 0.0f) displayMetrics.widthPixels.toFloat() else widthFloat
                        // Pixels are converted to dp before the call. For example, width 0 on a
                        // 1080-pixel-wide screen with density 2.75 gives 1080 / 2.75 = 392.7,
                        // truncated to 392.
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(sizeContext, (effectiveWidth / density).toInt())
                    }

                    // This listener uses a different constructor from the native branches, with
                    // the handler last and no tag byte.
                    val loadedListener = AdEventListener2(holder, container, onLoaded)
                    val loadedCallback = AdHelper.createPremiumLiveData(dispatcher, loadedListener)
                    val loadingListener = AdFailedCallback(container, onLoadingStart, 1.toByte())
                    val loadingCallback = AdHelper.createPremiumLiveData(dispatcher, loadingListener)
                    val closedListener = ShowAdCallback(onAdClosed, 8.toByte())
                    val closedCallback = AdHelper.createPremiumLiveData(dispatcher, closedListener)
                    val failedListener = ShowAdCallback(onAdFailed, 9.toByte())
                    val failedCallback = AdHelper.createPremiumLiveData(dispatcher, failedListener)
                    val deniedListener = ShowAdCallback(onDenied, 10.toByte())
                    (holder.value as AdConfigHolder).loadBanner(
                        type,
                        adSize,
                        loadedCallback,
                        loadingCallback,
                        closedCallback,
                        failedCallback,
                        AdHelper.createPremiumLiveData(dispatcher, deniedListener),
                        container?.context,
                        adId
                    )
                    loaders[type.name] = holder.value
                } else {
                    // Same denial handling as the native branches, but the log text uses
                    // AdRequestDenialReason.DISABLED.
                    onDenied?.invoke()
                    val message =
                        type.name + "_" + type.adConfig.adType + " " + AdRequestDenialReason.DISABLED
                    Log.e("-->", message)
                }
            }

            else -> {
                // Uses the nativeAds map and NativeAdLoader, with the ad unit's own adConfig
                // rather than a remote fetch.
                val manager = adManager
                val loaders = manager.nativeAds
                val type = adUnit
                val config = type.adConfig
                if (config.isAdShow) {
                    val holder = ValueHolder()
                    holder.value = loaders[type.name]
                    val frame = container
                    val lifecycle = dispatcher
                    AdHelper.bindLifecycleView(frame, lifecycle)
                    if (holder.value == null) {
                        holder.value = NativeAdLoader(manager.getApplication())
                    }
                    if (!AdHelper.shouldSkipAd(manager.getApplication(), config) && frame != null) {
                        // Besides the loading check, the skeleton is also skipped when
                        // AdHelper.hasLiveAdChild returns true for the frame.
                        if (config.isShowLoadingBeforeAd && !(holder.value as NativeAdLoader).loading && !AdHelper.hasLiveAdChild(
                                frame
                            )
                        ) {
                            val application = manager.getApplication()
                            // The skeleton layout is the loadingLayout of the NativeAdTypeResolver
                            // entry for this string.
                            val nativeAdType = config.nativeAdType
                            AdHelper.showNativeSkeleton(
                                application,
                                frame,
                                NativeAdTypeResolver.fromString(nativeAdType).loadingLayout
                            )
                        }
                    }

                    // The cast relies on the nativeAds map holding only NativeAdLoader values
                    // under these names.
                    val loader = holder.value as NativeAdLoader
                    val loadedHandler = onLoaded

                    val loadedListener = AdEventListener2(loadedHandler, holder, frame, 0.toByte())
                    val loadedCallback = AdHelper.createPremiumLiveData(lifecycle, loadedListener)
                    val nativeRunnable = AdFailedCallback(frame, onLoadingStart, 0.toByte())

                    val failedListener = ShowAdCallback(onAdFailed, 2.toByte())
                    val closedListener = ShowAdCallback(onAdClosed, 3.toByte())
                    val deniedListener = ShowAdCallback(onDenied, 4.toByte())
                    // Callback order differs from the other loaders: loading-start comes second,
                    // followed by failed, closed and denied.
                    loader.loadAd(
                        type,
                        loadedCallback,
                        AdHelper.createPremiumLiveData(lifecycle, nativeRunnable),
                        AdHelper.createPremiumLiveData(lifecycle, failedListener),
                        AdHelper.createPremiumLiveData(lifecycle, closedListener),
                        AdHelper.createPremiumLiveData(lifecycle, deniedListener)
                    )
                    // Written back unconditionally, which replaces any entry for the name with the
                    // same instance when it was already cached.
                    loaders[type.name] = holder.value
                } else {
                    onDenied?.invoke()
                    val message =
                        type.name + "_" + type.adConfig.adType + " " + AdRequestDenialReason.DISABLED
                    Log.e("-->", message)
                }
            }
        }
        // Returned on every path, denial included.
        return Unit
    }
}
