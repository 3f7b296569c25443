/*
 * Loads one native ad for a configured placement and keeps it for reuse. Each request is checked
 * against connectivity, premium status, the enable flag, ad unit presence and any load already
 * running. loadAd stores the config and callbacks, then either hands back the cached ad, refuses,
 * or starts a background load with loading set. onLoadFailed clears loading and either restores
 * refresh state after a failed refresh or reports the cause. The flags isRefresh, refreshInFlight,
 * refreshEnabled and refreshWasEnabled track whether the current request refreshes an ad already
 * shown. destroy resets these flags along with the ad and its view.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import java.lang.ref.WeakReference;

public final class NativeAdLoader {

   // ─────────────────────────────────────────────────────────────────
   public dramerex.ym1 ad;
   public final Application app;
   public boolean refreshEnabled;
   public boolean refreshInFlight;
   public boolean isRefresh;
   public boolean refreshWasEnabled;
   public boolean loading;
   public WeakReference contextRef;
   public final PendingLoad refreshTimer;
   /**
    * SystemClock.elapsedRealtime value taken when the last load started; used to throttle
    * refreshes.
    */
   public long lastRequestTime;

   public AdConfigType adConfigManager;
   public AdCallback onAdLoaded, onAdFailed, onAdImpression, onAdClosed, onAdRequested;
   public boolean adShown;


   // ─────────────────────────────────────────────────────────────────
   public AdConfigHolder adHolder;
   public AdConfig adConfig;
   // ─────────────────────────────────────────────────────────────────

   public final ByteBufferPool analyticsLazy =
           new ByteBufferPool(new SwitchTask(this, (byte) 12));

   public AdAnalyticsTracker getAnalyticsTracker() {
      return (AdAnalyticsTracker) analyticsLazy.getValue();
   }

   // ─────────────────────────────────────────────────────────────────
   // Lifecycle / helpers
   // ─────────────────────────────────────────────────────────────────

   public NativeAdLoader(Application app) {
      this.app = app;
      this.refreshTimer = new PendingLoad(this);
   }

   public void destroy() {
      // Also removes the queued tick runnable, so a pending refresh tick does not run after
      // teardown.
      refreshTimer.stop();
      refreshTimer.startedAt = 0L;
      refreshTimer.handler.removeCallbacks(refreshTimer.tickRunnable);
      isRefresh = false;
      refreshInFlight = false;
      if (ad != null) {
         ad.destroy();
      }
      ad = null;
      if (adHolder != null) {
         AdViewWrapper adView = adHolder.adView;
         if (adView != null) {
            AdViewUtil.destroy(adView, "destroyAd()");
         }
      }
      adHolder = null;
      // Clearing adShown lets a later refresh request reuse a newly cached ad.
      adShown = false;
   }

   public void loadAd(AdConfigType adConfigType1, AdCallback onAdLoaded1, AdCallback onAdFailed1, AdCallback onAdImpression1, AdCallback onAdClosed1, AdCallback onAdRequested1) {
      // A null config type throws NullPointerException here, before any field is changed.
      adConfigType1.getClass();
      this.adConfigManager = adConfigType1;
      AdConfig adConfig1 = adConfigType1.config;
      adConfig = adConfig1;
      this.onAdLoaded = onAdLoaded1;
      this.onAdFailed = onAdFailed1;
      this.onAdImpression = onAdImpression1;
      this.onAdClosed = onAdClosed1;
      this.onAdRequested = onAdRequested1;
      // z records whether this call is a refresh; isRefresh is cleared at once, so the flag
      // applies to one call only.
      boolean z = isRefresh;
      isRefresh = false;
      // Checks run in this order and the first match wins; e.g. offline and premium together give
      // OFFLINE.
      AdRequestDenialReason placeReason;
      if (!AdHelper.isNetworkConnected(app)) {
         placeReason = AdRequestDenialReason.OFFLINE;
      } else if (AdHelper.isPremium(app)) {
         placeReason = AdRequestDenialReason.PREMIUM;
      } else if (!adConfig.isAdShow()) {
         placeReason = AdRequestDenialReason.DISABLED;
      } else if (!AdHelper.hasAdId(app, adConfig)) {
         placeReason = AdRequestDenialReason.NO_AD_UNIT;
      } else if (loading) {
         placeReason = AdRequestDenialReason.LOADING;
      } else {
         placeReason = AdRequestDenialReason.READY;
      }
      // A normal request arriving during a refresh load takes that load over. Clearing
      // refreshInFlight means a failure is then reported through onAdFailed, and no second load
      // starts.
      if (placeReason.equals(AdRequestDenialReason.LOADING) && refreshInFlight && !z) {
         refreshInFlight = false;
         Log.e("NativeAdLoaderX", adConfigType1.name() + " refresh in flight, handed to the new request");
         return;
      }
      // For any other refusal, a normal caller is still notified through onAdRequested with Unit;
      // a refresh gets only the log line.
      if (!placeReason.equals(AdRequestDenialReason.READY)) {
         if (!z && onAdRequested != null) {
            onAdRequested.call(Unit.INSTANCE);
         }
         Log.e("NativeAdLoaderX", "" + adConfigType1.name() + "_" + adConfig1.getAdType() + " " + placeReason);
         return;
      }
      dramerex.ym1 ad1 = this.ad;
      // A cached ad goes back to a normal caller, and to a refresh only if it is not shown.
      // Without refreshEnabled that ends the call. Otherwise a new load starts unless the minimum
      // interval has not passed; e.g. a 30000 ms minimum with 12000 ms elapsed returns as
      // throttled.
      if (ad1 != null && (!z || !adShown)) {
         if (!z && onAdLoaded != null) {
            onAdLoaded.call(ad1);
         }
         if (!refreshEnabled) {
            return;
         }
         long timeSinceLastRequest = SystemClock.elapsedRealtime() - lastRequestTime;

         if (adConfig.getMinRefreshIntervalMs() > 0L && timeSinceLastRequest < adConfig.getMinRefreshIntervalMs()) {
            Log.e("NativeAdLoaderX", adConfigType1.name() + " refresh throttled (" + timeSinceLastRequest + "" + adConfig.getMinRefreshIntervalMs() + "");
            return;
         }
      }
      // The refresh flag is saved so onLoadFailed can restore it, then switched off while this
      // request runs.
      if (z) {
         refreshWasEnabled = refreshEnabled;
      }
      refreshEnabled = false;
      lastRequestTime = SystemClock.elapsedRealtime();
      refreshInFlight = z;
      Log.e("NativeAdLoaderX", adConfigType1.name() + "_" + adConfig1.getAdType() + " Ad loaded " + (z ? "refresh " : "") + "request");
      MethodKindMapper.logEvent(adConfigType1.name(),"_",adConfig1.getAdType(),"_request",app);
      getAnalyticsTracker().trackAdRequest();

      String adId = AdHelper.resolveString(app, adConfig.getAdId());

      // Set before launching, so calls made meanwhile see LOADING; onLoadFailed clears it on
      // failure.
      loading = true;

      ThreadUtils.launchWithTitle("NativeAdLoaderX", new PdfViewerCallback(this, (byte) 18), new DispatchTask(adId, this, adConfigType1, (byte) 12));
   }

   public void onLoadFailed(String cause) {
      loading = false;
      MethodKindMapper.logEvent(adConfigManager.name(),"_",adConfigManager.config.getAdType(),"_failed",app);
      getAnalyticsTracker().trackAdLoadFailed();
      // A failed refresh keeps the shown ad and restores the saved refresh flag instead of
      // reporting. Only non-refresh failures reach onAdFailed, and only when that callback is set.
      if (refreshInFlight) {
         refreshInFlight = false;
         refreshEnabled = refreshWasEnabled;
         Log.e("NativeAdLoaderX", adConfigManager.name() + " refresh failed, keeping the shown ad");
      } else if (onAdFailed != null) {
         onAdFailed.call(cause);
      }
   }

   /** Refresh interval in seconds; 15 when reloading is enabled without a configured interval, else 0. */
   public long getRefreshDelaySeconds() {
      // A positive configured interval is returned as-is even when isAdLoadAgain is false; a
      // negative one is treated like zero.
      return adConfig.getRefreshInSeconds() > 0L ? adConfig.getRefreshInSeconds()
              : (adConfig.isAdLoadAgain() ? 15L : 0L);
   }
}
