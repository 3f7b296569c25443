package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public final class WebViewFeatureCheck extends FeatureCheck {
    public final byte mode;

    public WebViewFeatureCheck(byte b, String str, String str2) {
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
                WeakHashMap webViewProviderFactoryCompat = jw7.a;
                PackageInfo currentWebViewPackage;
                if (Build.VERSION.SDK_INT >= 26) {
                    currentWebViewPackage = WebView.getCurrentWebViewPackage();
                } else {
                    currentWebViewPackage = null;
                    try {
                        currentWebViewPackage = jw7.b();
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    }
                }
                return (currentWebViewPackage == null || (Build.VERSION.SDK_INT >= 28 ? PackageVersions.getLongVersionCode(currentWebViewPackage) : currentWebViewPackage.versionCode) < 636700000) ? false : true;
            case 1:
                if (!super.isEnabled()) {
                    return false;
                }
                if (!WebViewFeatureFlags.isSupported("MULTI_PROCESS")) {
                    return false;
                }
                WeakHashMap webViewProviderFactoryCompat2 = jw7.a;
                if (WebViewFeatureFlags.checker.isEnabled()) {
                    return WebViewProvider.instance.getStatics().isMultiProcessEnabled();
                }
                throw WebViewFeatureFlags.unsupported();
            default:
                return !WebViewFeatureFlags.isSupported("MULTI_PROFILE") ? false : super.isEnabled();
        }
    }
}
