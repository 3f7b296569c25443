package unnamed;

import androidx.webkit.WebViewFeature;

/**
 * A WebView feature the app checks (androidx.webkit's ApiFeature, merged with a kind byte; kind 2
 * is a feature the framework never offers): its public and internal names, and whether it is
 * supported, as androidx.webkit answers for the public name.
 */
public abstract class FeatureCheck {
    public final byte kind;
    public final String publicName;
    public final String internalName;

    protected FeatureCheck(byte kind, String publicName, String internalName) {
        this.kind = kind;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isEnabled() {
        return WebViewFeature.isFeatureSupported(this.publicName);
    }
}
