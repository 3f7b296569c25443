// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.common.AdError (not served).
// It carries an error text only.
package com.yandex.mobile.ads.common;

public final class AdError {
    private final String description;
    public AdError(String description) { this.description = description; }
    public String getDescription() { return description; }
    @Override public String toString() { return "AdError(description=" + description + ")"; }
}
