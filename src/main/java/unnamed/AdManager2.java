/*
 * Routes ad loading and showing by the config's ad type string ("rewarded", "inter", "app_open",
 * "banner", "native") and by AdHelper.isRussianLocale. When that check is true, the
 * yandex-prefixed holder maps are used; otherwise the plain maps are used. loadAd and loadBannerAd
 * each build one loader action, wrap it with AdHelper.createPremiumLiveData against the caller's
 * lifecycle owner, and register it through AdHelper.putLoader under the config. showAd looks up
 * the holder for the type by AdConfigType.name() and wraps every caller callback against the show
 * context. It then skips, opens a loading dialog or delegates to the holder. The application field
 * must be set before any load or show, because every path checks the locale through it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.MyApplication;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Several paths cast this to AdManager, so every concrete instance must be an AdManager; any other
 * subclass fails with ClassCastException on those paths.
 */
public abstract class AdManager2 {

  /**
   * Read only through getApplication, which fails while this is still null.
   */
  public MyApplication application;
  public kotlin.jvm.functions.Function2 primaryTask;
  public boolean isReady;
  public kotlin.jvm.functions.Function2 secondaryTask;
  /**
   * Each of these maps is keyed by AdConfigType.name(). showAd only reads them, apart from
   * destroyBannerAd's removal. Being ConcurrentHashMaps, they reject null keys and values.
   */
  public final ConcurrentHashMap interstitialAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap yandexInterstitialAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap nativeAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap yandexNativeAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap bannerAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap yandexBannerAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap rewardedAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap yandexRewardedAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap appOpenAds = new ConcurrentHashMap<>();
  public final ConcurrentHashMap yandexAppOpenAds = new ConcurrentHashMap<>();
  public final ArrayList pendingRequests = new ArrayList<>();

  /**
   * Returns the set application or fails through ArgChecks.throwMissing("application"). If that
   * call ever returned, the throw null after it would raise a NullPointerException, so null is
   * never returned.
   */
  public final Application getApplication() {
        MyApplication application = this.application;
        if (application == null) {
            ArgChecks.throwMissing("application");
            throw null;
        }
        return application;
    }


  /**
   * Takes the type from fetchAdConfigFromRemote for this config's name and registers one
   * FullScreenLoadAction per recognised type. Only the trailing variant byte differs between the
   * two locale branches of each type. A type other than the three below registers nothing.
   */
  public final void loadAd(LifecycleOwner lifecycleHolder, AdConfigType adConfigType,
                             ResultProvider2 resultProvider2, Transform2 transform2, ResultProvider2 resultProvider21) {
        String adType = adConfigType.config.fetchAdConfigFromRemote(adConfigType.name()).getAdType();
        // The hash is matched first and equals confirms it, so a different string that shares a
        // hash still reaches break without registering anything.
        switch (adType.hashCode()) {
            case -239580146:
            if (!adType.equals("rewarded")) {
              break;
            }
             if (AdHelper.isRussianLocale(this.getApplication())) {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 5)));
               } else {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 0)));
               }
             break;
            case 100361436:
            if (!adType.equals("inter")) {
              break;
            }
             if (AdHelper.isRussianLocale(this.getApplication())) {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 2)));
               } else {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 4)));
               }
             break;
            case 1167692200:
            if (adType.equals("app_open")) {
               if (AdHelper.isRussianLocale(this.getApplication())) {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 1)));
               } else {
                  AdHelper.putLoader(adConfigType, AdHelper.createPremiumLiveData(lifecycleHolder,
                          new FullScreenLoadAction(adConfigType, resultProvider21, (AdManager) this, lifecycleHolder, resultProvider2, transform2, (byte) 3)));
               }
            }
            break;
   }

  }

  /**
   * Registers one loader per call for "banner" or "native" and returns silently for any other
   * type. Example: a native config under the locale-true path uses NativeLoadRunnable, the same
   * action banner uses there, when getBannerAdSize is set; without a size it falls back to
   * AdLoadAction with variant 0.
   */
  public final void loadBannerAd(LifecycleOwner lifecycleHolder, AdConfigType adConfig,
                                 FrameLayout adContainer, ResultProvider2 resultProvider,
                                 Transform2 transform2, ResultProvider2 resultProvider2,
                                 ResultProvider2 resultProvider3, final ResultProvider2 resultProvider4) {
      // Unlike showAd, the type comes from the remote fetch, and the same fetched config supplies
      // getBannerAdSize below.
      AdConfig config = adConfig.config.fetchAdConfigFromRemote(adConfig.name());
      String adType = config.getAdType();
      if (ArgChecks.areEqual(adType, "banner")) {
          if (AdHelper.isRussianLocale(getApplication())) {
              NativeLoadRunnable nativeLoadRunnable = new NativeLoadRunnable(adConfig, resultProvider4, adContainer, lifecycleHolder, this, resultProvider, transform2, resultProvider2, resultProvider3);
              AdCallback premiumLiveData = AdHelper.createPremiumLiveData(lifecycleHolder, nativeLoadRunnable);
              AdHelper.putLoader(adConfig, premiumLiveData);
          } else {
              AdLoadAction adLoadAction = new AdLoadAction(adConfig, resultProvider4, (AdManager) this, adContainer, lifecycleHolder, resultProvider, transform2, resultProvider2, resultProvider3, (byte) 1);
              AdCallback premiumLiveData = AdHelper.createPremiumLiveData(lifecycleHolder, adLoadAction);
              AdHelper.putLoader(adConfig, premiumLiveData);
          }
      } else if (ArgChecks.areEqual(adType, "native")) {
          // The non-locale native case is tested first, so getBannerAdSize only matters when
          // isRussianLocale is true.
          if (!AdHelper.isRussianLocale(getApplication())) {
              // The last two callbacks are passed in swapped order here
              AdLoadAction adLoadAction = new AdLoadAction(adConfig, resultProvider4, (AdManager) this, adContainer, lifecycleHolder, resultProvider, transform2, resultProvider3, resultProvider2, (byte) 2);
              AdCallback premiumLiveData = AdHelper.createPremiumLiveData(lifecycleHolder, adLoadAction);
              AdHelper.putLoader(adConfig, premiumLiveData);
          } else if (!(config.getBannerAdSize() == null)) {
              NativeLoadRunnable nativeLoadRunnable = new NativeLoadRunnable(adConfig, resultProvider4, adContainer, lifecycleHolder, this, resultProvider, transform2, resultProvider2, resultProvider3);
              AdCallback premiumLiveData = AdHelper.createPremiumLiveData(lifecycleHolder, nativeLoadRunnable);
              AdHelper.putLoader(adConfig, premiumLiveData);
          } else {
              AdLoadAction adLoadAction = new AdLoadAction(adConfig, resultProvider4, (AdManager) this, adContainer, lifecycleHolder, resultProvider, transform2, resultProvider2, resultProvider3, (byte) 0);
              AdCallback premiumLiveData = AdHelper.createPremiumLiveData(lifecycleHolder, adLoadAction);
              AdHelper.putLoader(adConfig, premiumLiveData);
          }
      }
  }

  /**
   * Only yandexBannerAds is consulted; any entry for the same name in bannerAds is left alone.
   */
  public final void destroyBannerAd(AdConfigType adConfigType) {
      String key = adConfigType.name();
      ConcurrentHashMap banners = this.yandexBannerAds;
      AdConfigOwner owner = (AdConfigOwner) banners.get(key);
      if (owner != null) {
         BannerAdView bannerView = owner.bannerView;
         if (bannerView != null) {
            bannerView.destroy();
         }
      }

      // Removal runs whether or not an owner or view was found, so a second call finds nothing and
      // does nothing.
      banners.remove(adConfigType.name());
   }

  /**
   * Reads the type from adConfig.config directly, not through the remote fetch that loadAd uses.
   * resultProvider5 is the completion path: it is called raw when no holder exists and dispatched
   * or sent wrapped when a show is denied or skipped. If a holder's loading dialog is already
   * showing, the call returns without calling any callback.
   */
  public final void showAd(AdContext adContext, AdConfigType adConfig, ResultProvider2 resultProvider,
                           ResultProvider2 resultProvider2, ResultProvider2 resultProvider3, ResultProvider2 resultProvider4,
                           Transform2 transform2, ResultProvider2 resultProvider5) {
      // READY is the only load state that lets a rewarded or inter show go past the state check.
      AdRequestDenialReason ready = AdRequestDenialReason.READY;
      String adType = adConfig.config.getAdType();
      // Unit.INSTANCE is the payload of every wrapped completion below.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (adType.hashCode()) {
          case -239580146:
              if (!adType.equals("rewarded")) {
                  return;
              }

              if (AdHelper.isRussianLocale(this.getApplication())) {
                  RewardedAdHolder holder = (RewardedAdHolder) this.yandexRewardedAds.get(adConfig.name());
                  // With no holder for this name, the raw resultProvider5 runs directly, not its
                  // createPremiumLiveData wrapper.
                  if (holder == null) {
                      resultProvider5.invoke();
                      return;
                  }

                  AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider, (byte) 5));
                  AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 6));
                  AdCallback wrapped3 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 7));
                  AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 8));
                  AdCallback emptyCallback = AdHelper.createPremiumLiveData(adContext, new EmptyCallbackAdapter((byte) 22));
                  AdCallback wrappedTransform = AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 7));
                  AdCallback wrappedFinish = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 9));
                  Dialog dialog = holder.dialog;
                  // An open dialog means a show is already under way for this holder; this call
                  // returns with no callback, so the caller hears only through the first show.
                  if (dialog != null && dialog.isShowing()) {
                     return;
                  }

                  // Any state other than READY ends the attempt through the wrapped completion.
                  if (!holder.getLoadState().equals(ready)) {
                     wrappedFinish.dispatch(unit);
                     return;
                  }

                  // Calls are skipped while sessionCount is at or below getFullScreenAdCount, and
                  // each skip increments it. With a count of 2, calls finding 0, 1 and 2 are
                  // skipped and the one finding 3 reaches the dialog. The inter paths use <
                  // instead, so the same count skips only 0 and 1.
                  if (holder.sessionCount <= holder.adConfig.getFullScreenAdCount()) {
                     if (holder.loadedAd == null) {
                        // During a skip with no ad loaded, a positive load-on count triggers a
                        // reload on the skip whose sessionCount equals it. A load-on count of 0
                        // never reloads here.
                        if (holder.adConfig.getFullScreenAdLoadOnCount() > 0L && holder.sessionCount == holder.adConfig.getFullScreenAdLoadOnCount()) {
                           holder.reload(holder.adConfigManager, holder.requestCallback, holder.failureCallback, null);
                        }
                     }

                     // The increment follows the reload check, so that check compares against the
                     // count before this call.
                     holder.sessionCount += 1L;
                     wrappedFinish.dispatch(unit);
                     return;
                  }

                  AdConfig config = holder.adConfig;
                  boolean loaded = holder.loadedAd != null;
                  // The dialog is stored on the holder so that the isShowing guard above blocks
                  // re-entry. loaded tells showLoadingDialog whether an ad object is present.
                  // DispatchTask gets the wrapped completion and ModeBooleanAction gets the
                  // wrapped transform.
                  holder.dialog = AdHelper.showLoadingDialog(config, loaded, adContext, config.getFullScreenAdLoadingLayout(), true,
                          new DispatchTask(holder, adContext, wrappedFinish, (byte) 21), new ModeBooleanAction(wrappedTransform, (byte) 5));
                  RewardedAd rewardedAd = holder.rewardedAd;
                  // The four event callbacks and emptyCallback reach the ad only through this
                  // listener. With no RewardedAd, nothing wires them and the switch ends at break.
                  if (rewardedAd != null) {
                     rewardedAd.setAdEventListener(new YandexRewardedEventListener(holder, wrapped2, wrapped, wrapped3, wrapped4, emptyCallback));
                     return;
                  }
               } else {
                  LegacyRewardedHolder loader = (LegacyRewardedHolder) this.rewardedAds.get(adConfig.name());
                  if (loader == null) {
                     resultProvider5.invoke();
                     return;
                  }

                  AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider, (byte) 18));
                  AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 19));
                  AdCallback wrapped3 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 20));
                  AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 21));
                  AdCallback emptyCallback = AdHelper.createPremiumLiveData(adContext, new EmptyCallbackAdapter((byte) 21));
                  AdCallback wrappedTransform = AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 3));
                  AdCallback wrappedFinish = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 22));
                  Dialog dialog = loader.dialog;
                  if (dialog != null && dialog.isShowing()) {
                     return;
                  }

                  // The legacy holder receives the wrapped event callbacks before the state check,
                  // so every attempt that passes the dialog guard replaces them, even one denied
                  // below.
                  loader.resultCallback = wrapped;
                  loader.resultCallback2 = wrapped2;
                  loader.resultCallback3 = wrapped3;
                  loader.resultCallback4 = wrapped4;
                  if (!loader.getLoadState().equals(ready)) {
                     wrappedFinish.send(unit);
                     return;
                  }

                  if (loader.sessionCount <= loader.adConfig.getFullScreenAdCount()) {
                     // Each denied show is logged at error level under tag "-->" with the config
                     // name, type and current count.
                     Log.e("-->", loader.adConfigManager.name() + "_" + loader.adConfigManager.config.getAdType() + " Ad show denied: current count is " + loader.sessionCount);
                     if (loader.loadedAd == null) {
                        if (loader.adConfig.getFullScreenAdLoadOnCount() > 0L && loader.sessionCount == loader.adConfig.getFullScreenAdLoadOnCount()) {
                           loader.reload(loader.adConfigManager, loader.requestCallback, loader.failureCallback, null);
                        }
                     }

                     loader.sessionCount += 1L;
                     wrappedFinish.send(unit);
                     return;
                  }

                  AdConfig config = loader.adConfig;
                  boolean loaded = loader.loadedAd != null;
                  // Here emptyCallback and the completion go to AdLoadCallback; the event
                  // callbacks already sit on the loader from above.
                  loader.dialog = AdHelper.showLoadingDialog(config, loaded, adContext, config.getFullScreenAdLoadingLayout(), true,
                          new AdLoadCallback(loader, adContext, emptyCallback, wrappedFinish), new ModeBooleanAction(wrappedTransform, (byte) 2));
                  return;
              }
              break;
          case 100361436:
              if (!adType.equals("inter")) {
                  return;
              }

              if (AdHelper.isRussianLocale(getApplication())) {
                  AdConfigManagerHolder holder = (AdConfigManagerHolder) this.yandexInterstitialAds.get(adConfig.name());
                  if (holder == null) {
                     resultProvider5.invoke();
                     return;
                  }

                  AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider, (byte) 11));
                  AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 12));
                  AdCallback wrapped3 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 13));
                  AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 14));
                  AdCallback wrappedTransform = AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 1));
                  AdCallback wrappedFinish = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 15));
                  Dialog dialog = holder.dialog;
                  if (dialog != null && dialog.isShowing()) {
                     return;
                  }

                  // As in the legacy rewarded path, the event callbacks are stored on the holder
                  // before any gating.
                  holder.dismissedEvent = wrapped;
                  holder.shownEvent = wrapped2;
                  holder.clickedEvent = wrapped3;
                  holder.impressionEvent = wrapped4;
                  // A show needs FullScreenGate.loadState to report READY for the current
                  // sessionAdCount and isResumeAdDisabled to be false. If either fails, the
                  // completion is dispatched at the end of this branch.
                  if (FullScreenGate.loadState(holder.application, holder.adConfig, false, holder.sessionAdCount).equals(ready) && !ActivityAnimator.isResumeAdDisabled(holder.application)) {
                     // Strictly below the count means a skip: with a count of 2, calls finding 0
                     // and 1 are skipped and the one finding 2 goes on to the dialog.
                     if (holder.sessionAdCount < holder.adConfig.getFullScreenAdCount()) {
                        if (holder.loadedAd == null) {
                           if (holder.adConfig.getFullScreenAdLoadOnCount() > 0L && holder.sessionAdCount == holder.adConfig.getFullScreenAdLoadOnCount()) {
                              // This holder reloads through its own no-argument loadAd, unlike the
                              // rewarded holders' reload(...).
                              holder.loadAd();
                           }
                        }

                        holder.sessionAdCount += 1L;
                        wrappedFinish.dispatch(unit);
                        return;
                     }

                     AdConfig config = holder.adConfig;
                     boolean loaded = holder.loadedAd != null;
                     holder.dialog = AdHelper.showLoadingDialog(config, loaded, adContext, config.getFullScreenAdLoadingLayout(), true,
                             new DispatchTask(holder, adContext, wrappedFinish, (byte) 20), new ModeBooleanAction(wrappedTransform, (byte) 4));
                     return;
                  }

                  wrappedFinish.dispatch(unit);
                  return;
               } else {
                  InterstitialAdLoader loader = (InterstitialAdLoader) this.interstitialAds.get(adConfig.name());
                  if (loader == null) {
                     resultProvider5.invoke();
                     return;
                  }

                  AdManager manager = (AdManager) this;
                  // The dismiss callback is an InterstitialDismissCallback that also receives the
                  // config, this manager and the context, rather than a plain ShowAdCallback.
                  AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new InterstitialDismissCallback(resultProvider, adConfig, manager, adContext));
                  AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 12));
                  AdCallback wrapped3 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 13));
                  AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 14));
                  AdCallback wrappedTransform = AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 9));
                  AdCallback wrappedFinish = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 15));
                  // followUp wraps an InterstitialDisplay that holds the raw resultProvider5 and
                  // the loader; it is passed to AdLoadCallback below.
                  AdCallback followUp = AdHelper.createPremiumLiveData(adContext, new InterstitialDisplay(manager, adContext, adConfig, resultProvider5, loader));
                  Dialog dialog = loader.dialog;
                  if (dialog != null && dialog.isShowing()) {
                     return;
                  }

                  loader.dismissCallback = wrapped;
                  loader.showCallback = wrapped2;
                  loader.clickCallback = wrapped3;
                  loader.rewardCallback = wrapped4;
                  // The wrapped completion is stored as the loader's loadCallback, as well as
                  // being sent on denial in this method.
                  loader.loadCallback = wrappedFinish;
                  if (loader.getLoadState().equals(ready) && !ActivityAnimator.isResumeAdDisabled(loader.application)) {
                     if (loader.sessionCount < loader.adConfig.getFullScreenAdCount()) {
                        Log.e("-->", loader.adConfigManager.name() + "_" + loader.adConfigManager.config.getAdType() + " Ad show denied: current count is " + loader.sessionCount);
                        // This loader exposes its ad as currentAd, where the other holders use
                        // loadedAd.
                        if (loader.currentAd == null) {
                           if (loader.adConfig.getFullScreenAdLoadOnCount() > 0L && loader.sessionCount == loader.adConfig.getFullScreenAdLoadOnCount()) {
                              loader.reload();
                           }
                        }

                        loader.sessionCount += 1L;
                        wrappedFinish.send(unit);
                        return;
                     }

                     AdConfig config = loader.adConfig;
                     boolean loaded = loader.currentAd != null;
                     // The fifth showLoadingDialog argument is false only on this path; every
                     // other dialog in this method passes true.
                     loader.dialog = AdHelper.showLoadingDialog(config, loaded, adContext, config.getFullScreenAdLoadingLayout(), false,
                             new AdLoadCallback(loader, followUp, wrappedFinish, adContext), new ModeBooleanAction(wrappedTransform, (byte) 1));
                     return;
                  }

                  wrappedFinish.send(unit);
                  return;
               }
          // Both inter branches return, so control never falls through into this case.
          case 1167692200:
              if (adType.equals("app_open")) {
                  // Both app-open paths hand the context and six wrapped callbacks to the holder's
                  // show and do no count or state gating here.
                  if (!AdHelper.isRussianLocale(getApplication())) {
                     AppOpenHolder holder = (AppOpenHolder) this.appOpenAds.get(adConfig.name());
                     if (holder != null) {
                        AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 0));
                        AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider, (byte) 1));
                        AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 2));
                        // The resultProvider wrapper goes first, then resultProvider2,
                        // resultProvider3, resultProvider4, the transform and the completion,
                        // which differs from the order the wrappers were created in.
                        holder.show(adContext, wrapped, wrapped2, AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 3)), wrapped4,
                                AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 6)),
                                AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 4)));
                        return;
                     }

                     // With no app-open holder, the raw completion runs directly, as for the other
                     // types.
                     resultProvider5.invoke();
                     return;
                  }

                  SplashHolder splash = (SplashHolder) this.yandexAppOpenAds.get(adConfig.name());
                  if (splash != null) {
                     AdCallback wrapped2 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider2, (byte) 23));
                     AdCallback wrapped = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider, (byte) 24));
                     AdCallback wrapped4 = AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider4, (byte) 25));
                     splash.show(adContext, wrapped, wrapped2, AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider3, (byte) 26)), wrapped4,
                             AdHelper.createPremiumLiveData(adContext, new ValueCallbackAdapter(transform2, (byte) 4)),
                             AdHelper.createPremiumLiveData(adContext, new ShowAdCallback(resultProvider5, (byte) 27)));
                     return;
                  }
               }
              break;
   }

  }
}
