package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

/**
 * The in-app asset loader (androidx.webkit's WebViewAssetLoader, whose list constructor is
 * package-private): the first route whose handler answers a URL gives the response.
 */
public final class AssetRouter {
    public final List<PathMatcher> matchers;
    // The merged-class kind the caller passes; this class has only the loader role.
    public final byte kind;

    public AssetRouter(List<PathMatcher> matchers, byte kind) {
        this.matchers = matchers;
        this.kind = kind;
    }

    /** The response for a URL on the loader's domain, or null to let the WebView load it. */
    public WebResourceResponse intercept(Uri url) {
        for (PathMatcher matcher : matchers) {
            WebViewAssetLoader.PathHandler handler = matcher.match(url);
            if (handler == null) {
                continue;
            }
            WebResourceResponse response = handler.handle(matcher.getSuffixPath(url.getPath()));
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
