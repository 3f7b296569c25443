// Stand-in for the ads SDK's JavaScript web view (unnamed.ReactorTask kind 15 runs a script in it).
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class JsWebView extends WebView {
    public JsWebView(Context context) {
        super(context);
    }
}
