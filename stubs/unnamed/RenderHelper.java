// Stand-in for the Yandex Mobile Ads SDK's render helper of an ad view config (kind 0 is the one
// unnamed.AdViewBuilder builds). No ad view is rendered here.
package unnamed;

public final class RenderHelper {
    public final byte kind;

    public RenderHelper(byte kind) {
        this.kind = kind;
    }
}
