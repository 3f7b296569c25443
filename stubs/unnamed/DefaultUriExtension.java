// Stand-in for the Yandex Mobile Ads SDK's default URI handler extension of an ad view config.
// No ad view opens URIs here.
package unnamed;

public final class DefaultUriExtension {
}
