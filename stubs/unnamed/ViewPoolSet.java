// Stand-in for the Yandex Mobile Ads SDK's view pre-creation profile: an optional id and the
// per-type view counts, by position (unnamed.AdViewBuilder). No views are pre-created here.
package unnamed;

public final class ViewPoolSet {
    public final String id;
    public final ViewPool2[] pools;

    public ViewPoolSet(String id, ViewPool2... pools) {
        this.id = id;
        this.pools = pools;
    }
}
