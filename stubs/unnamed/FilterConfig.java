// Stand-in for the Google Mobile Ads SDK's maximum ad content rating (part of the request
// configuration, PackageFilter); no ad request reads it here.
package unnamed;

public enum FilterConfig {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
