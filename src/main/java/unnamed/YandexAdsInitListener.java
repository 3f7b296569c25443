package unnamed;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

/** Told when the Yandex ads SDK has initialised (kind 3: at app start); it only logs it. */
public final class YandexAdsInitListener implements InitializationListener {
    public final int kind;

    public YandexAdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationCompleted() {
        Log.d("AdsInitTask", "Yandex ads SDK initialised");
    }
}
