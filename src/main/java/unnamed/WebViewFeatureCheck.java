/*
 * Feature flag whose isEnabled adds WebView-specific checks on top of the base check, chosen by
 * mode. Mode 0 needs the current WebView package to have a version code of at least 636700000. It
 * reads the package directly from API 26 and through LibraryInternals before that. Mode 1 needs
 * multi-process support and reports whether multi-process is actually on. Any other mode needs
 * MULTI_PROFILE support before it consults the base check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public final class WebViewFeatureCheck extends FeatureCheck {
    public final byte mode;

    public WebViewFeatureCheck(byte b, String str, String str2) {
        // The base always receives byte 2; mode only selects this class's branch.
        super((byte) 2, str, str2);
        this.mode = b;
    }

    @Override // unnamed.FeatureCheck
    public final boolean isEnabled() {
        switch (this.mode) {
            case 0:
                if (!super.isEnabled()) {
                    return false;
                }
                WeakHashMap webViewProviderFactoryCompat = LibraryInternals.webViewProviderCache();
                PackageInfo currentWebViewPackage;
                if (Build.VERSION.SDK_INT >= 26) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    currentWebViewPackage = null;
                    // Below API 26, a reflection failure leaves the package null, which makes the
                    // check return false.
                    try {
                        currentWebViewPackage = LibraryInternals.loadedWebViewPackageInfo();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                // From API 28 the long version code is compared, and below that the int
                // versionCode: 636700000 passes and 636699999 fails.
                return (currentWebViewPackage == null || (Build.VERSION.SDK_INT >= 28 ? PackageVersions.getLongVersionCode(currentWebViewPackage) : currentWebViewPackage.versionCode) < 636700000) ? false : true;
            case 1:
                if (!super.isEnabled()) {
                    return false;
                }
                if (!WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
                    return false;
                }
                WeakHashMap webViewProviderFactoryCompat2 = LibraryInternals.webViewProviderCache();
                // Support is asked of the installed WebView itself; if it says no, an
                // UnsupportedOperationException is thrown instead of returning false.
                if (WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
                    return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
                }
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            default:
                // Here MULTI_PROFILE support is checked first, and the base check runs only when
                // it is supported.
                return !WebViewFeature.isFeatureSupported("MULTI_PROFILE") ? false : super.isEnabled();
        }
    }
}
