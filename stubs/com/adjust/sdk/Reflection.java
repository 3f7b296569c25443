// Stand-in for the Adjust SDK's com.adjust.sdk.Reflection: store referrers are read through
// reflection on vendor libraries, none of which is present, so every read finds none.
package com.adjust.sdk;

public final class Reflection {
    public static ReferrerDetails getHuaweiAdsReferrer(android.content.Context context, ILogger logger) { return null; }
    public static ReferrerDetails getHuaweiAppGalleryReferrer(android.content.Context context, ILogger logger) { return null; }
    public static ReferrerDetails getSamsungReferrer(android.content.Context context, ILogger logger) { return null; }
    public static ReferrerDetails getXiaomiReferrer(android.content.Context context, ILogger logger) { return null; }
    public static ReferrerDetails getVivoReferrer(android.content.Context context, ILogger logger) { return null; }
}
