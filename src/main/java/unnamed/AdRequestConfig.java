/*
 * Carries one ad request's settings as public final fields that the constructor fills once. It
 * holds no logic and checks nothing, so any field is null whenever the caller passes null for it.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * One ad request: the ad unit, targeting keywords, content URL, custom targeting, extras,
 * excluded categories, neighbouring content URLs, adapter extras and the request agent.
 */
public class AdRequestConfig {
    public final String adUnitId;
    public final LinkedHashSet keywords;
    public final String contentUrl;
    public final LinkedHashMap customTargeting;
    public final Bundle extras;
    public final HashSet categoryExclusions;
    public final HashSet neighboringContentUrls;
    public final LinkedHashMap adapterExtras;
    public final String requestAgent;

    /**
     * Keeps each argument by reference: the sets, maps and Bundle stay the caller's own objects,
     * so changing them afterwards also changes what this request holds.
     */
    public AdRequestConfig(String adUnitId, LinkedHashSet keywords, String contentUrl, LinkedHashMap customTargeting, Bundle extras,
            HashSet categoryExclusions, HashSet neighboringContentUrls, LinkedHashMap adapterExtras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.categoryExclusions = categoryExclusions;
        this.neighboringContentUrls = neighboringContentUrls;
        this.adapterExtras = adapterExtras;
        this.requestAgent = requestAgent;
    }
}
