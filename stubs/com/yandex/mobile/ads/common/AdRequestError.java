// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.common.AdRequestError (not
// served). It carries a code and text.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final int code;
    private final String description;
    public AdRequestError(int code, String description) { this.code = code; this.description = description; }
    public int getCode() { return code; }
    public String getDescription() { return description; }
    @Override public String toString() { return "AdRequestError(code=" + code + ", description=" + description + ")"; }
}
