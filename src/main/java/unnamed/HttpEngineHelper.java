package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;
import android.net.http.UrlResponseInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * HttpEngine and deriveDimension exist only from API 34; call these only there.
 */
public abstract class HttpEngineHelper {
  public static void noOp() {}

  public static HttpEngine.Builder newHttpEngineBuilder(Context context) {
    return new HttpEngine.Builder(context);
  }

  /**
   * For example, 10 dp at density 2.0 gives 20 px.
   */
  public static float dpToPixels(float dp, DisplayMetrics displayMetrics) {
    return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
  }

  public static void logResponseUrl(UrlResponseInfo urlResponseInfo) {
    urlResponseInfo.getUrl();
  }
}
