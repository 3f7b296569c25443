package unnamed;

import android.app.Dialog;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * The events of a shown Yandex rewarded ad (AdManager2.showAd, Russian-locale path), handed to the
 * caller's wrapped callbacks. A failed show counts as closed, so the caller goes on either way.
 */
public final class YandexRewardedEventListener implements RewardedAdEventListener {
    public final RewardedAdHolder holder;
    public final AdCallback onShown;
    public final AdCallback onDismissed;
    public final AdCallback onClicked;
    public final AdCallback onImpression;
    public final AdCallback onRewarded;

    public YandexRewardedEventListener(RewardedAdHolder holder, AdCallback onShown, AdCallback onDismissed,
                                       AdCallback onClicked, AdCallback onImpression, AdCallback onRewarded) {
        this.holder = holder;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
        this.onClicked = onClicked;
        this.onImpression = onImpression;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onAdShown() {
        dismissLoading();
        onShown.complete(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        closed();
    }

    @Override
    public void onAdDismissed() {
        closed();
    }

    @Override
    public void onAdClicked() {
        onClicked.complete(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
        onImpression.complete(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onRewarded(Reward reward) {
        onRewarded.complete(kotlin.Unit.INSTANCE);
    }

    /** A shown ad is used up: it is dropped before the caller hears of it. */
    private void closed() {
        if (holder.rewardedAd != null) {
            holder.rewardedAd.setAdEventListener(null);
        }
        holder.rewardedAd = null;
        holder.loadedAd = null;
        dismissLoading();
        onDismissed.complete(kotlin.Unit.INSTANCE);
    }

    private void dismissLoading() {
        Dialog dialog = holder.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
