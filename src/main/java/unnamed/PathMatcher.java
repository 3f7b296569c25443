package unnamed;

import android.net.Uri;

import androidx.webkit.WebViewAssetLoader;

/**
 * One route of the in-app asset loader (androidx.webkit's WebViewAssetLoader.PathMatcher, which is
 * package-private there): https URLs on the loader's domain whose path starts with the prefix go to
 * the handler, with the prefix cut off.
 */
public final class PathMatcher {
    public final String authority = WebViewAssetLoader.DEFAULT_DOMAIN;
    public final String path;
    public final WebViewAssetLoader.PathHandler handler;

    public PathMatcher(String path, WebViewAssetLoader.PathHandler handler) {
        // Same contract as the library: the prefix is a directory ("/.../").
        if (path.isEmpty() || path.charAt(0) != '/' || !path.endsWith("/")) {
            throw new IllegalArgumentException("Path should start and end with a slash '/'");
        }
        this.path = path;
        this.handler = handler;
    }

    /** The handler when the URL is on this route, else null (plain http is not served). */
    public WebViewAssetLoader.PathHandler match(Uri uri) {
        if (!"https".equals(uri.getScheme()) || !authority.equals(uri.getAuthority())) {
            return null;
        }
        String uriPath = uri.getPath();
        return uriPath != null && uriPath.startsWith(path) ? handler : null;
    }

    public String getSuffixPath(String uriPath) {
        return uriPath.substring(path.length());
    }
}
