/*
 * Decides on each lifecycle start whether to show an app-open ad after the user returns from a
 * storage permission screen. State lives in static fields of WelcomeAdManager and
 * ActivityAnimator. A pending permission result is checked and marked handled, and only when
 * permission was granted and every ad gate passes is adShowing set and a task posted to the main
 * handler. Each read of WelcomeAdManager.app repeats a null check that throws
 * UninitializedPropertyAccessException if the app was never assigned.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;

import java.lang.ref.Reference;

public final class StoragePermissionObserver implements DefaultLifecycleObserver {
   /**
    * Starts false unless set from outside. When true, the next onStart consumes it and only marks
    * a pending permission result as handled.
    */
   public boolean firstStart;

   @Override
   public final void onStart(LifecycleOwner lifecycleOwner) {
      if (firstStart) {
         firstStart = false;
         MyApplication app = WelcomeAdManager.app;
         if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
         }
         if (ActivityAnimator.isAwaitingPermissionResult(app)) {
            MyApplication currentApp = WelcomeAdManager.app;
            if (currentApp == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            ActivityAnimator.setPermissionResultHandled(currentApp, true);
            return;
         }
      } else {
         // Starts while adRef holds the permission guide activity are ignored.
         Reference activityRef = WelcomeAdManager.adRef;
         if (!((activityRef != null ? (android.app.Activity) activityRef.get() : null) instanceof StoragePermissionGuideActivity)) {
            boolean fromAllFilesPermission = ActivityAnimator.returningFromAllFilesPermission;
            // The all-files flag is read and cleared on every such start, so it applies only to
            // this start even if a later check returns early.
            ActivityAnimator.returningFromAllFilesPermission = false;
            MyApplication app = WelcomeAdManager.app;
            if (app == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            if (ActivityAnimator.isAwaitingPermissionResult(app)) {
               MyApplication permissionApp = WelcomeAdManager.app;
               if (permissionApp == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("app");
                  throw null;
               }
               // Permission is read before the result is marked handled. A denied permission ends
               // the method with nothing else done.
               boolean hasPermission = ActivityAnimator.hasStoragePermission(permissionApp);
               MyApplication handledApp = WelcomeAdManager.app;
               if (handledApp == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("app");
                  throw null;
               }
               ActivityAnimator.setPermissionResultHandled(handledApp, true);
               if (hasPermission) {
                  if (fromAllFilesPermission) {
                     RemoteValue showBackAd = RemoteConfig.getInstance().getValue("isShowAllFilesPermissionBackAd");
                     // A value whose source is 0 does not block; otherwise a false value
                     // suppresses the ad after all-files permission.
                     if (showBackAd.source == 0 ? false : !showBackAd.asBoolean()) {
                        return;
                     }
                  } else {
                     SwitchTask isIntroPending = WelcomeAdManager.switchTask;
                     if (isIntroPending == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("isIntroPending");
                        throw null;
                     }
                     // For other permission returns, the ad is skipped while the intro check
                     // returns true.
                     if ((Boolean) isIntroPending.invoke()) {
                        return;
                     }
                  }
                  // From here each gate must pass in turn: no welcome dialog, resume ad neither
                  // skipped nor disabled, not premium, network connected, remote APP_OPEN_RESUME
                  // config allowing display, and an ad id present.
                  if (WelcomeAdManager.welcomeDialog == null) {
                     MyApplication skipApp = WelcomeAdManager.app;
                     if (skipApp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                     }
                     if (!ActivityAnimator.shouldSkipResumeAd(skipApp)) {
                        MyApplication disabledApp = WelcomeAdManager.app;
                        if (disabledApp == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("app");
                           throw null;
                        }
                        if (!ActivityAnimator.isResumeAdDisabled(disabledApp)) {
                           MyApplication premiumApp = WelcomeAdManager.app;
                           if (premiumApp == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("app");
                              throw null;
                           }
                           if (!AdHelper.isPremium(premiumApp)) {
                              MyApplication networkApp = WelcomeAdManager.app;
                              if (networkApp == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("app");
                                 throw null;
                              }
                              if (AdHelper.isNetworkConnected(networkApp)) {
                                 AdConfigType adType = AdConfigType.APP_OPEN_RESUME;
                                 if (adType.configManager.fetchAdConfigFromRemote("APP_OPEN_RESUME").isAdShow()) {
                                    MyApplication adApp = WelcomeAdManager.app;
                                    if (adApp == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("app");
                                       throw null;
                                    }
                                    if (AdHelper.hasAdId(adApp, adType.configManager)) {
                                       // adShowing is set before posting, so it is already true
                                       // when the posted task runs.
                                       WelcomeAdManager.adShowing = true;
                                       WelcomeAdManager.mainHandler.post(new TaskDispatcher((byte) 9));
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
