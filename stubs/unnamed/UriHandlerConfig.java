// Stand-in for the Yandex Mobile Ads SDK's URI handling setup of an ad view config: the resolver
// and its extensions, as unnamed.AdViewBuilder sets them. No ad view opens URIs here.
package unnamed;

import java.util.List;

public final class UriHandlerConfig {
    public ContextUriResolver resolver;
    public List extensions;
}
