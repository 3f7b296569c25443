/*
 * Native ad response that adds an ad size, an asset list, video content and a boolean flag to the
 * base response data, and exposes them through MediaAdContent. The getters return the
 * constructor's references directly, so the caller shares the same list and video objects.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdResponse extends AdResponseBase implements MediaAdContent {
   public final BannerSize adSize;
   public final List assets;
   public final VideoContent videoController;
   public final boolean customMute;

   public NativeAdResponse(
           String baseUrl,
           LinkedHashSet adKeys,
           String headers,
           LinkedHashMap params,
           Bundle javascriptResources,
           HashSet services,
           HashSet impressionUrl,
           LinkedHashMap safeBrowsingReports,
           String mediationResponse,
           BannerSize adSize,
           List assets,
           VideoContent videoController,
           boolean customMute
   ) {
      // The first nine constructor arguments go to AdResponseBase in the same order; only the last
      // four are stored in this class.
      super(baseUrl, adKeys, headers, params, javascriptResources,
              services, impressionUrl, safeBrowsingReports, mediationResponse
      );
      this.adSize = adSize;
      this.assets = assets;
      this.videoController = videoController;
      this.customMute = customMute;
   }

   @Override
   public final List getImages() {
      // getImages returns the assets list as given, so changes made by the caller show through
      // here.
      return assets;
   }

   @Override
   public final VideoContent getMediaContent() {
      return this.videoController;
   }

   @Override
   public final boolean hasVideo() {
      // hasVideo returns the customMute flag passed to the constructor.
      return this.customMute;
   }

   @Override
   public final BannerSize getAdSize() {
      return adSize;
   }
}
