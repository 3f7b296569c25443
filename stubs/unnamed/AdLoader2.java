// Stand-in for the Yandex Mobile Ads SDK's default image loader of an ad view config (the second
// role of the name AdLoader, which unnamed.AdViewBuilder builds when none is set). No ad is shown
// here, so it loads no image.
package unnamed;

public class AdLoader2 {
}
