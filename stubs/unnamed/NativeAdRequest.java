// Stand-in for the Google Mobile Ads SDK's NativeAdRequest: an ad request (AdRequestConfig) with
// the native ad types and custom format ids asked for and the native display options.
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdRequest extends AdRequestConfig implements AdRequestSpec, NativeRequestSpec {
    public final List adTypes;
    public final List customFormatIds;
    public final boolean disableImageDownloading;
    public final MediaAspect mediaAspectRatio;
    public final Corner adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customClickGestureEnabled;

    public NativeAdRequest(String adUnitId, LinkedHashSet keywords, String contentUrl, LinkedHashMap customTargeting, Bundle extras,
            HashSet categoryExclusions, HashSet neighboringContentUrls, LinkedHashMap adapterExtras, String requestAgent,
            List adTypes, List customFormatIds, boolean disableImageDownloading, MediaAspect mediaAspectRatio,
            Corner adChoicesPlacement, Object videoOptions, boolean customClickGestureEnabled) {
        super(adUnitId, keywords, contentUrl, customTargeting, extras, categoryExclusions, neighboringContentUrls, adapterExtras, requestAgent);
        this.adTypes = adTypes;
        this.customFormatIds = customFormatIds;
        this.disableImageDownloading = disableImageDownloading;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customClickGestureEnabled = customClickGestureEnabled;
    }
}
