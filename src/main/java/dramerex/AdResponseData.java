/*
 * Holds one parsed ad server response as eighteen final fields, each set once by the single
 * constructor in declaration order; the class has no logic of its own.
 */
package dramerex;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * An ad server response as ViewUtils.parseAdResponse reads it (argument order as it builds it);
 * absent keys keep its defaults. No ad SDK runs here, so it only travels to the ad request loader.
 */
public class AdResponseData {
    public final String adapterReplacementKey;
    public final String adRequestPostBody;
    public final String adRequestUrl;
    public final String htmlResponse;
    /**
     * Final fixes only the reference: the four JsonObject fields hold mutable Gson objects, so a
     * change made to them elsewhere shows up in this response.
     */
    public final JsonObject headers;
    public final JsonObject biddingData;
    public final AdError2 adError;
    public final String gwsQueryId;
    public final JsonObject inspectorAdTransactionId;
    public final boolean idLess;
    public final long latencyMs;
    public final int numRendererThreads;
    /**
     * Kept as the very list passed in, not a copy, so later changes to that list show up here.
     */
    public final List adUrls;
    public final long refreshIntervalMs;
    public final long refreshLoadDelayMs;
    public final int responseCode;
    public final JsonObject responseInfoExtras;
    public final String analyticsAdEventId;

    /**
     * Arguments are positional and several neighbours share a type (four Strings first, three
     * longs later), so swapping two compiles without error and silently puts a value in the wrong
     * field.
     */
    public AdResponseData(String adapterReplacementKey, String adRequestPostBody, String adRequestUrl,
                          String htmlResponse, JsonObject headers, JsonObject biddingData, AdError2 adError,
                          String gwsQueryId, JsonObject inspectorAdTransactionId, boolean idLess, long latencyMs,
                          int numRendererThreads, List adUrls, long refreshIntervalMs, long refreshLoadDelayMs,
                          int responseCode, JsonObject responseInfoExtras, String analyticsAdEventId) {
        this.adapterReplacementKey = adapterReplacementKey;
        this.adRequestPostBody = adRequestPostBody;
        this.adRequestUrl = adRequestUrl;
        this.htmlResponse = htmlResponse;
        this.headers = headers;
        this.biddingData = biddingData;
        this.adError = adError;
        this.gwsQueryId = gwsQueryId;
        this.inspectorAdTransactionId = inspectorAdTransactionId;
        this.idLess = idLess;
        this.latencyMs = latencyMs;
        this.numRendererThreads = numRendererThreads;
        this.adUrls = adUrls;
        this.refreshIntervalMs = refreshIntervalMs;
        this.refreshLoadDelayMs = refreshLoadDelayMs;
        this.responseCode = responseCode;
        this.responseInfoExtras = responseInfoExtras;
        this.analyticsAdEventId = analyticsAdEventId;
    }
}
