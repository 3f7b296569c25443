// Stand-in for the Yandex Mobile Ads SDK's media (video) state source of an ad view config; EMPTY
// is used when unnamed.AdViewBuilder gets none. No ad media plays here.
package unnamed;

public class MediaStateProvider {
    public static final MediaStateProvider EMPTY = new MediaStateProvider();
}
