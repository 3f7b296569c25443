/*
 * Decides whether algorithmic WebView darkening can be used. The parent feature check must pass
 * first. On API 29 and higher, the current WebView package must also report a major version of at
 * least 105. The major version is the run of digits at the very start of the package's
 * versionName, so "105.0.5195.136" passes and "104.0.1" does not. An unknown package, or a
 * versionName with no leading digits, gives false.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends DarkeningFeature
{
    /**
     * Anchored by \A, so only digits at the very start of versionName count as the major version;
     * a name like "v105" has no match.
     */
    public final Pattern versionPattern;


    @Override
    public boolean isSupported()
    {
        boolean isSuperSupported = super.isSupported();

        if (!isSuperSupported)
        {
            return false;
        }
        else if (Build.VERSION.SDK_INT < 29)
        {
            // Below API 29, the parent check alone decides.
            return true;
        }
        else
        {
            PackageInfo webViewPackageInfo;
            // The platform call exists from API 26 on. The reflective helper is the other route,
            // and any reflection error leaves the package null, which then yields false.
            if (Build.VERSION.SDK_INT >= 26)
            {
                webViewPackageInfo = WebView.getCurrentWebViewPackage();
            }
            else
            {
                webViewPackageInfo = null;
                try
                {
                    webViewPackageInfo = WebViewPackages.loadCurrentWebViewPackage();
                }
                catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
                {
                    // Reflective lookup failed; the package stays unknown
                }
            }
            if (webViewPackageInfo == null)
            {
                return false;
            }

            String versionName = webViewPackageInfo.versionName;
            Matcher match = versionPattern.matcher(versionName);

            if (!match.find())
            {
                return false;
            }

            // The matched span is the leading digit run. For example, "96.0.4664.104" gives "96",
            // which fails the 105 threshold.
            String majorVersionStr = versionName.substring(match.start(), match.end());
            return Integer.parseInt(majorVersionStr) >= 105;
        }
    }


    public AlgorithmicDarkeningFeature()
    {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.versionPattern = Pattern.compile("\\A\\d+");
    }
}
