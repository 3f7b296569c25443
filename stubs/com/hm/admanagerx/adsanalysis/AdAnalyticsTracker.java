// Stand-in for the private ad-manager library's AdAnalyticsTracker (not on any registry): the
// per-placement counters that the ad debug screen lists. It only counts; nothing is sent.
package com.hm.admanagerx.adsanalysis;

public final class AdAnalyticsTracker {
    public final String adName;
    public int requestCount;
    public int loadedCount;
    public int loadFailedCount;
    public int impressionCount;
    public int clickCount;
    public int showFailedCount;
    public int showCount;
    public long lastEventTime;

    /**
     * The Kotlin data-class constructor with defaults: mask bits 1 to 7 take the default (0) for
     * the counters and the event time; the last argument is Kotlin's unused marker.
     */
    public AdAnalyticsTracker(String adName, int requestCount, int loadedCount, int loadFailedCount,
            int impressionCount, int clickCount, int showFailedCount, long lastEventTime, int mask,
            Object marker) {
        this.adName = adName;
        this.requestCount = (mask & 2) != 0 ? 0 : requestCount;
        this.loadedCount = (mask & 4) != 0 ? 0 : loadedCount;
        this.loadFailedCount = (mask & 8) != 0 ? 0 : loadFailedCount;
        this.impressionCount = (mask & 16) != 0 ? 0 : impressionCount;
        this.clickCount = (mask & 32) != 0 ? 0 : clickCount;
        this.showFailedCount = (mask & 64) != 0 ? 0 : showFailedCount;
        this.lastEventTime = (mask & 128) != 0 ? 0L : lastEventTime;
    }

    public void trackAdRequest() {
        this.requestCount++;
        touch();
    }

    public void trackAdLoaded() {
        this.loadedCount++;
        touch();
    }

    public void trackAdLoadFailed() {
        this.loadFailedCount++;
        touch();
    }

    public void trackAdImpression() {
        this.impressionCount++;
        touch();
    }

    public void trackAdClicked() {
        this.clickCount++;
        touch();
    }

    public void trackAdShow() {
        this.showCount++;
        touch();
    }

    public void trackAdShowFailed() {
        this.showFailedCount++;
        touch();
    }

    private void touch() {
        this.lastEventTime = System.currentTimeMillis();
    }
}
