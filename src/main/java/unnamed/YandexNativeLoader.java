package unnamed;

import android.app.Application;
import android.util.Log;
import android.widget.FrameLayout;

import com.hm.admanagerx.AdConfig;

import kotlin.Unit;

/**
 * The native ad of one placement on the Russian-locale path (Yandex; AdLoadAction kind 0, shown by
 * AdEventListener2's default kind). The Yandex SDK stand-in has no native ad to give, so a load
 * that may go ahead fails and show leaves the container as it is.
 */
public final class YandexNativeLoader {
    public final Application application;
    public AdConfigType adConfigManager;
    public boolean isLoading;
    public AdCallback onLoaded;
    public AdCallback onFailed;
    public AdCallback onImpression;
    public AdCallback onClicked;

    public YandexNativeLoader(Application application) {
        this.application = application;
    }

    public void load(AdConfigType type, AdCallback onLoaded, AdCallback onFailed, AdCallback onImpression,
                     AdCallback onClicked, AdCallback onDenied, boolean refresh) {
        this.adConfigManager = type;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.onImpression = onImpression;
        this.onClicked = onClicked;
        AdConfig config = type.adConfig;
        // The same gate as the other loaders: premium, offline, switched off or no ad unit.
        if (AdHelper.shouldSkipAd(this.application, config) || this.isLoading) {
            Log.e("YandexNativeLoader", type.name() + "_" + config.getAdType() + " Ad request denied");
            if (onDenied != null) {
                onDenied.complete(Unit.INSTANCE);
            }
            return;
        }
        this.isLoading = false;
        if (onFailed != null) {
            onFailed.complete("No ad: no ad SDK is bundled");
        }
    }

    /** Puts the loaded native ad into the container; none is ever loaded here. */
    public void show(FrameLayout container) {
    }
}
