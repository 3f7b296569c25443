/*
 * Runs one ActivityHandler task chosen by an action byte fixed at construction, so a single class
 * can be scheduled for many handler tasks. Values 0 to 9 each call one handler method: referrer
 * sends, removal of global callback or partner parameters, forget-me, opt-out response and timer
 * callbacks. Values 10 to 13, and any other value, look up a store-specific install referrer
 * through Reflection with the handler's context and logger. That referrer goes to
 * sendInstallReferrer only when the lookup returns non-null.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.ReferrerDetails;
import com.adjust.sdk.Reflection;

public final class ReferrerRunnable implements Runnable {

  public final byte action;
  public final ActivityHandler handler;

  public ReferrerRunnable(ActivityHandler handler, byte action) {
    this.action = action;
    this.handler = handler;
  }

  @Override
  public final void run() {
    byte action = this.action;
    ActivityHandler handler = this.handler;
    switch (action) {
      case 0:
        handler.sendReftagReferrerI();
        return;
      case 1:
        handler.sendPreinstallReferrerI();
        return;
      case 2:
        handler.removeGlobalCallbackParametersI();
        return;
      case 3:
        handler.removeGlobalPartnerParametersI();
        return;
      case 4:
        handler.gdprForgetMeI();
        return;
      case 5:
        handler.gotOptOutResponseI();
        return;
      case 6:
        handler.foregroundTimerFiredI();
        return;
      case 7:
        handler.backgroundTimerFiredI();
        return;
      case 8:
        handler.foregroundTimerFired();
        return;
      case 9:
        handler.backgroundTimerFired();
        return;
      // Cases 10 and 13 pass an empty source label, while 11, 12 and the default pass a named one.
      case 10:
        ReferrerDetails huaweiReferrer =
            Reflection.getHuaweiAdsReferrer(handler.getContext(), handler.logger);
        if (huaweiReferrer != null) {
          handler.sendInstallReferrer(huaweiReferrer, "");
        }
        return;
      case 11:
        ReferrerDetails huaweiAppGallery =
            Reflection.getHuaweiAppGalleryReferrer(handler.getContext(), handler.logger);
        if (huaweiAppGallery != null) {
          handler.sendInstallReferrer(huaweiAppGallery, "huawei_app_gallery");
        }
        return;
      case 12:
        ReferrerDetails samsungReferrer =
            Reflection.getSamsungReferrer(handler.getContext(), handler.logger);
        if (samsungReferrer != null) {
          handler.sendInstallReferrer(samsungReferrer, "samsung");
        }
        return;
      case 13:
        ReferrerDetails xiaomiReferrer =
            Reflection.getXiaomiReferrer(handler.getContext(), handler.logger);
        if (xiaomiReferrer != null) {
          handler.sendInstallReferrer(xiaomiReferrer, "");
        }
        return;
      // Any value above 13 lands here, and so does any negative value, since byte is signed.
      default:
        ReferrerDetails vivoReferrer =
            Reflection.getVivoReferrer(handler.getContext(), handler.logger);
        if (vivoReferrer != null) {
          handler.sendInstallReferrer(vivoReferrer, "vivo");
        }
    }
  }
}
