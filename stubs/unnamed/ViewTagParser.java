// Stand-in for the Yandex Mobile Ads SDK's view id/tag parser of an ad view config. No ad view is
// built here, so nothing is parsed.
package unnamed;

public final class ViewTagParser {
}
