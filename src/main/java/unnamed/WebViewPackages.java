package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

/** The loaded WebView package before API 26, read from the framework's WebViewFactory by reflection (as androidx.webkit does). */
public final class WebViewPackages {
    private WebViewPackages() {
    }

    public static PackageInfo loadCurrentWebViewPackage()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
