package unnamed;

/**
 * Rewrites the UI kit's "divkit-asset://" image URLs to the app's divkit asset folder (see
 * ListHolder.resolveUrl).
 */
public final class AssetSchemeHandler {
}
