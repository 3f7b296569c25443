// Stand-in for the Google Mobile Ads SDK's base ad type (as its Ad interface), which BannerAd
// extends. No ad is loaded in this app and no caller uses its members, so it declares nothing.
package unnamed;

public interface AdComponent {
}
