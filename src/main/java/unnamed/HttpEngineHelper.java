/*
 * Static wrappers over single platform calls: creating an HttpEngine builder, converting a pixel
 * size through TypedValue, and reading a response's URL.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;
import android.net.http.UrlResponseInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class HttpEngineHelper {
  public static void noOp() {}

  public static HttpEngine.Builder newHttpEngineBuilder(Context context) {
    // Each call returns a new builder tied to the given context; the caller configures it and
    // builds the engine.
    return new HttpEngine.Builder(context);
  }

  /**
   * Pixels to dp: for example, 20 px at density 2.0 gives 10 dp.
   */
  public static float pxToDp(float px, DisplayMetrics displayMetrics) {
    return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);
  }

  public static void logResponseUrl(UrlResponseInfo urlResponseInfo) {
    urlResponseInfo.getUrl();
  }
}
