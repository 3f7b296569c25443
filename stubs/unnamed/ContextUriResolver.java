// Stand-in for the Yandex Mobile Ads SDK's URI resolver over the SDK context (s10) of an ad view
// config. No ad view opens URIs here, so it only keeps the context.
package unnamed;

public final class ContextUriResolver {
    public final com.yandex.mobile.ads.impl.s10 context;

    public ContextUriResolver(com.yandex.mobile.ads.impl.s10 context) {
        this.context = context;
    }
}
