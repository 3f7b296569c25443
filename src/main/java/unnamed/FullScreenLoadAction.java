/*
 * Runs the load of one full-screen ad placement when invoked as a one-argument callback. It reads
 * the placement's remote config and, with ads off, stops after the optional denied callback.
 * Otherwise it wraps the loaded and failed callbacks with the lifecycle owner and picks a loader
 * by kind. Each branch finds the holder for the placement name in one of AdManager's per-format
 * maps, creates it when absent and stores it back, so repeated runs for a placement share one
 * holder. The argument is ignored and Unit is returned.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.Application;

import com.hm.admanagerx.AdConfig;

/**
 * Loads one full-screen placement once AdManager is ready (AdHelper.createPremiumLiveData runs
 * it). The kind picks the ad format and path: 0 rewarded, 3 app-open and 4 interstitial outside
 * the Russian locale; 1 app-open, 2 interstitial and 5 rewarded through the Yandex holders. A
 * placement switched off in the config is denied; otherwise its holder is reused or created,
 * stored under the placement name and asked to load, reporting to the loaded and failed
 * callbacks.
 */
public final class FullScreenLoadAction implements Transform2 {
    public final AdConfigType adConfigType;
    public final ResultProvider2 onDenied;
    public final AdManager adManager;
    public final LifecycleOwner lifecycleHolder;
    public final ResultProvider2 onLoaded;
    public final Transform2 onFailed;
    /**
     * Chooses the branch of invoke: 0 to 4 have their own cases, and any other value, 5 included,
     * takes the default rewarded path; it is also handed to both callback wrappers.
     */
    public final byte kind;

    public FullScreenLoadAction(AdConfigType adConfigType, ResultProvider2 onDenied, AdManager adManager, LifecycleOwner lifecycleHolder,
            ResultProvider2 onLoaded, Transform2 onFailed, byte kind) {
        this.adConfigType = adConfigType;
        this.onDenied = onDenied;
        this.adManager = adManager;
        this.lifecycleHolder = lifecycleHolder;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AdConfigType type = this.adConfigType;
        // The config is fetched anew on each invoke, keyed by the enum constant's name, and most
        // branches write it into their holder so a reused holder sees the current settings.
        AdConfig config = type.config.fetchAdConfigFromRemote(type.name());
        if (!config.isAdShow()) {
            // The denied callback is optional; with ads off and no callback the call just returns
            // without loading anything.
            if (this.onDenied != null) {
                this.onDenied.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        AdManager manager = this.adManager;
        Application application = manager.getApplication();
        String name = type.name();
        // Both callbacks are wrapped before the switch, so every branch gets the same pair; kind
        // 0, for example, passes both to reload, while kind 1 passes only the loaded one to
        // loadAd.
        AdCallback loaded = AdHelper.createPremiumLiveData(this.lifecycleHolder, new ShowAdCallback(this.onLoaded, this.kind));
        AdCallback failed = AdHelper.createPremiumLiveData(this.lifecycleHolder, new ValueCallbackAdapter(this.onFailed, this.kind));
        switch (this.kind) {
            case 0: {
                LegacyRewardedHolder holder = (LegacyRewardedHolder) manager.rewardedAds.get(name);
                if (holder == null) {
                    holder = new LegacyRewardedHolder();
                    // The application is set only on a new holder; a reused holder keeps the one
                    // it was created with.
                    holder.application = application;
                }
                holder.adConfig = config;
                manager.rewardedAds.put(name, holder);
                holder.reload(type, loaded, failed, null);
                break;
            }
            case 1: {
                SplashHolder holder = (SplashHolder) manager.yandexAppOpenAds.get(name);
                if (holder == null) {
                    holder = new SplashHolder();
                    holder.application = application;
                }
                holder.adConfig = config;
                holder.adConfigType = type;
                // The ad unit id comes from the config only the first time, so a later config with
                // another id does not change an existing app-open holder's unit.
                if (holder.adUnitId == null) {
                    holder.adUnitId = config.getAdId();
                }
                manager.yandexAppOpenAds.put(name, holder);
                holder.loadAd(type, holder.adUnitId, loaded, null);
                break;
            }
            case 2: {
                AdConfigManagerHolder holder = (AdConfigManagerHolder) manager.yandexInterstitialAds.get(name);
                if (holder == null) {
                    holder = new AdConfigManagerHolder();
                    holder.application = application;
                }
                holder.adConfig = config;
                holder.adConfigManager = type;
                holder.failureCallback = failed;
                manager.yandexInterstitialAds.put(name, holder);
                holder.loadAd();
                break;
            }
            case 3: {
                // An app-open holder is made by the app-open flow itself; with none, nothing loads.
                AppOpenHolder holder = (AppOpenHolder) manager.appOpenAds.get(name);
                if (holder == null) {
                    // With no holder the failure callback gets a message naming the placement and
                    // the branch ends, so nothing is added to the map.
                    failed.complete("No app-open holder for " + name);
                    break;
                }
                holder.adConfig = config;
                holder.adConfigManager = type;
                // The holder is marked loading before ThreadUtils.launchWithTitle gets a
                // PdfViewerCallback on it and an AdLoadCallback carrying the resolved ad id, the
                // holder, the type and the loaded callback.
                holder.isLoading = true;
                ThreadUtils.launchWithTitle("AppOpenAdX", new PdfViewerCallback(holder, (byte) 4),
                        new AdLoadCallback(AdHelper.resolveString(application, config.getAdId()), holder, type, loaded, (byte) 0));
                break;
            }
            case 4: {
                InterstitialAdLoader loader = (InterstitialAdLoader) manager.interstitialAds.get(name);
                if (loader == null) {
                    // The interstitial loader is given no config here; it receives the placement
                    // type through load instead.
                    loader = new InterstitialAdLoader(application);
                }
                manager.interstitialAds.put(name, loader);
                loader.load(type, loaded, failed, null);
                break;
            }
            default: {
                RewardedAdHolder holder = (RewardedAdHolder) manager.yandexRewardedAds.get(name);
                if (holder == null) {
                    holder = new RewardedAdHolder();
                    holder.application = application;
                }
                holder.adConfig = config;
                manager.yandexRewardedAds.put(name, holder);
                holder.reload(type, loaded, failed, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
