package unnamed;

import androidx.webkit.WebViewFeature;

/**
 * A conditionally supported WebView feature of the bundled webkit copy (its public and internal
 * names); whether the installed WebView supports it is asked of androidx.webkit.
 */
public class DarkeningFeature {
    public final String publicFeatureName;
    public final String internalFeatureName;

    public DarkeningFeature(String publicFeatureName, String internalFeatureName) {
        this.publicFeatureName = publicFeatureName;
        this.internalFeatureName = internalFeatureName;
    }

    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(publicFeatureName);
    }
}
