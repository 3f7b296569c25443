package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.Application;
import android.widget.FrameLayout;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Loads a banner (or native-as-banner) placement on the Russian-locale path once AdManager is
 * ready. A placement switched off in the config is denied. Otherwise its holder is reused or
 * created and stored, a banner view is made for the container, and the request is made; the
 * Yandex SDK stand-in finds no ad, so the request ends in the failure callback.
 */
public final class NativeLoadRunnable implements Transform2 {
    public final AdConfigType adConfigType;
    public final ResultProvider2 onDenied;
    public final FrameLayout container;
    public final LifecycleOwner lifecycleHolder;
    public final AdManager2 adManager;
    public final ResultProvider2 onLoaded;
    public final Transform2 onLoading;
    public final ResultProvider2 onClosed;
    public final ResultProvider2 onFailed;

    public NativeLoadRunnable(AdConfigType adConfigType, ResultProvider2 onDenied, FrameLayout container, LifecycleOwner lifecycleHolder,
            AdManager2 adManager, ResultProvider2 onLoaded, Transform2 onLoading, ResultProvider2 onClosed, ResultProvider2 onFailed) {
        this.adConfigType = adConfigType;
        this.onDenied = onDenied;
        this.container = container;
        this.lifecycleHolder = lifecycleHolder;
        this.adManager = adManager;
        this.onLoaded = onLoaded;
        this.onLoading = onLoading;
        this.onClosed = onClosed;
        this.onFailed = onFailed;
    }

    @Override
    public Object invoke(Object value) {
        AdConfigType type = this.adConfigType;
        AdConfig config = type.config.fetchAdConfigFromRemote(type.name());
        if (!config.isAdShow()) {
            if (this.onDenied != null) {
                this.onDenied.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
        Application application = this.adManager.getApplication();
        AdConfigOwner owner = (AdConfigOwner) this.adManager.yandexBannerAds.get(type.name());
        if (owner == null) {
            owner = new AdConfigOwner();
            owner.application = application;
        }
        owner.adConfigManager = config;
        owner.mAdConfigManager = type;
        if (owner.bannerView == null && this.container != null) {
            owner.bannerView = new BannerAdView(this.container.getContext());
        }
        this.adManager.yandexBannerAds.put(type.name(), owner);
        owner.tracker().trackAdRequest();
        owner.loading = false;
        owner.loaded = false;
        owner.tracker().trackAdLoadFailed();
        if (this.onFailed != null) {
            this.onFailed.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
