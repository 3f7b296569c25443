package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.motion.MotionUtils;
import com.yandex.div.evaluable.EvaluableException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;

/**
 * Helpers merged by the optimiser: the UI kit's dictionary functions (a value read from a JSON
 * dict by a key path, and their errors), an RGB component check, the viewer's open intent, a
 * themed motion duration and the paywalls' premium gate.
 */
public final class PermissionChecker {
    /** The script runtime's root scope must be set before any statement runs. */
    public static void verify(AppComponentHolder rootScope) {
        if (rootScope == null) {
            throw new IllegalStateException("Script runtime has no root scope");
        }
    }

    private PermissionChecker() {
    }

    // ---- dict functions: args = [dict, key1, ..., keyN] ----

    /** The value at the key path; a missing key is an evaluation error. */
    public static Object readValue(List args, String name, boolean nullable) {
        JSONObject dict = (JSONObject) args.get(0);
        for (int i = 1; i < args.size() - 1; i++) {
            String key = (String) args.get(i);
            JSONObject next = dict.optJSONObject(key);
            if (next == null) {
                throw missingProperty(name, args, key);
            }
            dict = next;
        }
        String key = (String) args.get(args.size() - 1);
        if (!dict.has(key)) {
            throw missingProperty(name, args, key);
        }
        return dict.opt(key);
    }

    /**
     * The value at the key path, or fallback where the path is missing. With dictFirst false
     * the arguments start with the fallback, then the dict.
     */
    public static Object readOptionalValue(List args, Object fallback, boolean dictFirst) {
        int start = dictFirst ? 0 : 1;
        Object first = args.get(start);
        if (!(first instanceof JSONObject)) {
            return fallback;
        }
        JSONObject dict = (JSONObject) first;
        for (int i = start + 1; i < args.size() - 1; i++) {
            dict = dict.optJSONObject((String) args.get(i));
            if (dict == null) {
                return fallback;
            }
        }
        Object value = dict.opt((String) args.get(args.size() - 1));
        return value == null || value == JSONObject.NULL ? fallback : value;
    }

    public static Object resolveArgument(List args, Object fallback, boolean dictFirst) {
        return readOptionalValue(args, fallback, dictFirst);
    }

    public static void throwTypeMismatch(String name, List args, PdfValueType expected, Object actual,
                                         boolean nullable) {
        throw new EvaluableException(describe(name, args) + " Incorrect value type: expected " + expected.typeName
                + ", got " + typeName(actual) + ".", null);
    }

    public static void throwValueError(String name, List args, String message, boolean nullable) {
        throw new EvaluableException(describe(name, args) + " " + message, null);
    }

    public static void throwError(String name, List args, String message) {
        throw new EvaluableException(describe(name, args) + " " + message, null);
    }

    private static EvaluableException missingProperty(String name, List args, String key) {
        return new EvaluableException(describe(name, args) + " Missing property \"" + key + "\" in the dict.", null);
    }

    private static String describe(String name, List args) {
        StringBuilder sb = new StringBuilder("Failed to evaluate [").append(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object a = args.get(i);
            sb.append(a instanceof String ? "'" + a + "'" : String.valueOf(a));
        }
        return sb.append(")].").toString();
    }

    private static String typeName(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "Null";
        }
        if (value instanceof Long || value instanceof Integer) {
            return "Integer";
        }
        if (value instanceof Number) {
            return "Number";
        }
        if (value instanceof Boolean) {
            return "Boolean";
        }
        if (value instanceof String) {
            return "String";
        }
        if (value instanceof JSONObject) {
            return "Dict";
        }
        if (value instanceof JSONArray) {
            return "Array";
        }
        return value.getClass().getSimpleName();
    }

    // ---- colours ----

    /** A colour component from 0.0 to 1.0 as 0 to 255; anything outside is an error. */
    public static int toComponent(Double value) {
        double v = value;
        if (v < 0.0 || v > 1.0) {
            throw new IllegalArgumentException("Value out of range 0..1.");
        }
        return (int) Math.round(v * 255.0);
    }

    // ---- paywalls ----

    /**
     * A paywall has nothing to sell to a premium user: when the stored premium state says so, the
     * screen is closed and true tells the caller to stop its setup. Otherwise the screen keeps
     * watching that state, so a purchase completed or restored elsewhere closes it too, unless
     * busy says the screen's own purchase (or close) is already under way.
     */
    public static boolean redirectIfNeeded(AppCompatActivity activity, ResultProvider2 busy, ResultProvider2 close) {
        if (AdHelper.isPremium(activity) && !Boolean.TRUE.equals(busy.invoke())) {
            close.invoke();
            return true;
        }
        AdHelper.getPremiumStatus(activity).observe(activity, premium -> {
            if (Boolean.TRUE.equals(premium) && !activity.isFinishing() && !Boolean.TRUE.equals(busy.invoke())) {
                close.invoke();
            }
        });
        return false;
    }

    /**
     * Shows the premium button only to users who are not premium and only while extraCondition
     * holds, following the premium state for as long as owner is alive.
     */
    public static void bindTo(View button, LifecycleOwner owner, ResultProvider2 extraCondition) {
        Context context = button.getContext();
        button.setVisibility(!AdHelper.isPremium(context) && Boolean.TRUE.equals(extraCondition.invoke()) ? View.VISIBLE : View.GONE);
        AdHelper.getPremiumStatus(context).observe(owner, premium ->
                button.setVisibility(!Boolean.TRUE.equals(premium) && Boolean.TRUE.equals(extraCondition.invoke())
                        ? View.VISIBLE : View.GONE));
    }

    /** Keeps a toggle icon's selected state in step with the flag it shows. */
    public static void applyToggleState(ImageView view, boolean on) {
        view.setSelected(on);
    }

    // ---- the viewer ----

    /** Opens the document at path in the app's own document viewer. */
    public static Intent createViewIntent(Activity activity, String path) {
        return new Intent(activity, DocViewerInternalActivity.class).putExtra("file_path", path);
    }

    /** A motion duration from the theme attribute, or the default where the theme has none. */
    public static int resolveDuration(Context context, int attr, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultDuration);
    }
}
