package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/** The web view a consent form page is shown in; events go to the page as DOM events. */
public final class FormView extends WebView {
    public final FormConfig config = new FormConfig();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FormView(Context context) {
        super(context);
    }

    public void dispatchEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name) + ", {detail: " + JSONObject.quote(detail) + "}))", null);
    }
}
