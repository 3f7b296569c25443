package unnamed;

import android.app.Application;

import com.yandex.mobile.ads.nativeads.NativeAd;

import kotlin.Lazy;

/**
 * One native ad placement's loader state: the loaded ad, whether a load runs, the callbacks told
 * of the outcome and the analytics tracker (made on first use).
 */
public final class InterstitialLoader {
    public final Application application;
    public final Lazy analyticsTracker;
    public boolean isLoading;
    public NativeAd nativeAd;
    public AdCallback loadedCallback;
    public AdCallback failedCallback;

    public InterstitialLoader(Application application, Lazy analyticsTracker) {
        this.application = application;
        this.analyticsTracker = analyticsTracker;
    }
}
