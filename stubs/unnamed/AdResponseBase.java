package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Stand-in for the mobile ads SDK's ad response base (NativeAdResponse extends it): it keeps the
 * response fields it is given. No ad is ever loaded, so nothing builds one at run time.
 */
public class AdResponseBase {
    public final String baseUrl;
    public final LinkedHashSet adKeys;
    public final String headers;
    public final LinkedHashMap params;
    public final Bundle javascriptResources;
    public final HashSet services;
    public final HashSet impressionUrl;
    public final LinkedHashMap safeBrowsingReports;
    public final String mediationResponse;

    public AdResponseBase(String baseUrl, LinkedHashSet adKeys, String headers, LinkedHashMap params,
            Bundle javascriptResources, HashSet services, HashSet impressionUrl,
            LinkedHashMap safeBrowsingReports, String mediationResponse) {
        this.baseUrl = baseUrl;
        this.adKeys = adKeys;
        this.headers = headers;
        this.params = params;
        this.javascriptResources = javascriptResources;
        this.services = services;
        this.impressionUrl = impressionUrl;
        this.safeBrowsingReports = safeBrowsingReports;
        this.mediationResponse = mediationResponse;
    }
}
