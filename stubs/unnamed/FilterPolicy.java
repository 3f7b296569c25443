// Stand-in for the Google Mobile Ads SDK's ad-personalisation setting (part of the request
// configuration, PackageFilter); no ad request reads it here.
package unnamed;

public enum FilterPolicy {
    DEFAULT
}
