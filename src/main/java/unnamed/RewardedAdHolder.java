package unnamed;

import android.app.Application;
import android.app.Dialog;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/**
 * One rewarded placement on the Russian-locale path: the Yandex loader and ad, its config and
 * the callbacks. The Yandex SDK stand-in loads no ad, so a reload ends as a failure.
 */
public final class RewardedAdHolder {
    public Application application;
    public AdConfig adConfig;
    public AdConfigType adConfigManager;
    public RewardedAdLoader loader;
    public RewardedAd rewardedAd;
    public Object loadedAd;
    public AdCallback requestCallback;
    public AdCallback failureCallback;
    public Dialog dialog;
    public Dialog loadingDialog;
    public boolean isLoading;
    public long sessionCount = 1;

    public AdRequestDenialReason getLoadState() {
        return FullScreenGate.loadState(this.application, this.adConfig, this.isLoading, this.sessionCount);
    }

    public void reload(AdConfigType configType, AdCallback onLoaded, AdCallback onFailed, Object extra) {
        this.adConfigManager = configType;
        this.requestCallback = onLoaded;
        this.failureCallback = onFailed;
        this.isLoading = false;
        this.loadedAd = null;
        if (onFailed != null) {
            onFailed.complete("No ad: no ad SDK is bundled");
        }
    }
}
