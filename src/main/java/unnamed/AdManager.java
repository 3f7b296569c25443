/*
 * Ad loading and display through one shared INSTANCE. The static helpers first stamp an ad-type
 * string onto the config ("inter", "banner" or "native"), then hand off to the inherited loadAd,
 * loadBannerAd or showAd. The instance methods look up per-ad loaders in maps keyed by
 * adConfigType.name(). When a loader exists, its own stored config replaces the one the caller
 * passed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.widget.FrameLayout;

public final class AdManager extends AdManager2 {
    public static final AdManager INSTANCE = new AdManager();
    public static boolean initialized = false;

    /**
     * Sets the ad type to "inter" before loading, and passes no container or callbacks.
     */
    public static void loadInterstitial(AdManager adManager, LifecycleOwner host, AdConfigType adConfigType) {
        adManager.getClass();
        host.getClass();
        adConfigType.config.setAdType("inter");
        adManager.loadAd(host, adConfigType, null, null, null);
    }

    /**
     * Only bits 8, 16, 64 and 128 of i are checked, so other bits have no effect. For example, i =
     * 24 sets bits 8 and 16 and nulls resultProvider2 and transform. The sixth argument to
     * loadBannerAd is always null.
     */
    public static void loadNativeOrBanner(AdManager adManager, LifecycleOwner lifecycleHolder, AdConfigType adConfigType, FrameLayout frameLayout, ResultProvider2 resultProvider2, Transform2 transform, ImpressionCallback impressionCallback, ResultProvider2 secondResultProvider, int i) {
        // Set bits in i mark arguments that fall back to null.
        if ((i & 8) != 0) {
            resultProvider2 = null;
        }
        if ((i & 16) != 0) {
            transform = null;
        }
        if ((i & 64) != 0) {
            impressionCallback = null;
        }
        if ((i & 128) != 0) {
            secondResultProvider = null;
        }
        // The discarded getClass() calls throw NullPointerException on a null manager, holder or
        // config.
        adManager.getClass();
        lifecycleHolder.getClass();
        adConfigType.getClass();
        String adType = adConfigType.typeName;
        // Any type name other than "banner", including an empty one, is loaded as "native".
        if (ArgChecks.isEqual(adType, "banner")) {
            adType = "banner";
        } else {
            adType = "native";
        }
        adConfigType.config.setAdType(adType);
        adManager.loadBannerAd(lifecycleHolder, adConfigType, frameLayout, resultProvider2, transform, null, impressionCallback, secondResultProvider);
    }

    /**
     * Only bit 4 of i is checked, and it clears adListener.
     */
    public static void showInterstitial(AdManager adManager, AdContext adContext, AdConfigType adConfigType, ResultProvider2 adListener, ResultProvider2 resultProvider2, Transform2 transform, ResultProvider2 secondResultProvider, int i) {
        if ((i & 4) != 0) {
            adListener = null;
        }
        adManager.getClass();
        adContext.getClass();
        adConfigType.getClass();
        // If a loader is already stored under this name, its adConfigManager is shown instead of
        // the passed config. A stored loader whose manager is null makes throwUninitialized run.
        InterstitialAdLoader loader = (InterstitialAdLoader) adManager.interstitialAds.get(adConfigType.name());
        if (loader != null) {
            adConfigType = loader.adConfigManager;
            if (adConfigType == null) {
                ArgChecks.throwUninitialized("adConfigManager");
                throw null;
            }
        }
        adManager.showAd(adContext, adConfigType, resultProvider2, adListener, null, null, transform, secondResultProvider);
    }

    /**
     * Resolves the config the same way as showInterstitial, but from nativeAds, and then branches
     * on its ad type. "native" destroys and removes the native loader, while "banner" destroys the
     * wrapped view and removes the banner entry. Any other type leaves both maps untouched.
     */
    public final void destroyAd2(AdConfigType adConfigType) {
        adConfigType.getClass();
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.nativeAds.get(adConfigType.name());
        if (nativeAdLoader != null) {
            adConfigType = nativeAdLoader.adConfigManager;
            if (adConfigType == null) {
                ArgChecks.throwUninitialized("mAdConfigManager");
                throw null;
            }
        }
        String adType = adConfigType.config.getAdType();
        if (ArgChecks.isEqual(adType, "native")) {
            // Looked up again by the possibly replaced config's name, which may differ from the
            // caller's.
            nativeAdLoader = (NativeAdLoader) this.nativeAds.get(adConfigType.name());
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
            this.nativeAds.remove(adConfigType.name());
            return;
        }
        if (ArgChecks.isEqual(adType, "banner")) {
            AdViewWrapper adView = null;
            // A missing entry or a null adView skips the destroy call, but the entry is still
            // removed.
            AdConfigHolder adViewWrapper = (AdConfigHolder) this.bannerAds.get(adConfigType.name());
            if (adViewWrapper != null) {
                adView = adViewWrapper.adView;
            }
            if (adView != null) {
                AdViewUtil.destroy(adView, "destroyAd()");
            }
            this.bannerAds.remove(adConfigType.name());
        }
    }

    /**
     * Checks yandexInterstitialAds for a loadedAd when AdHelper.isRussianLocale is true, and
     * otherwise checks interstitialAds for a currentAd. A missing entry gives false.
     */
    public final boolean isAdLoaded(AdConfigType adConfigType) {
        adConfigType.getClass();
        if (AdHelper.isRussianLocale(getApplication())) {
            AdConfigManagerHolder interstitialAdEntry = (AdConfigManagerHolder) this.yandexInterstitialAds.get(adConfigType.name());
            return interstitialAdEntry != null && interstitialAdEntry.loadedAd != null;
        } else {
            InterstitialAdLoader loader = (InterstitialAdLoader) interstitialAds.get(adConfigType.name());
            return (loader == null || loader.currentAd == null) ? false : true;
        }
    }
}
