/*
 * Static helpers for several screens, sharing no state except the mutable counter field. The
 * remote settings read a key through RemoteConfig and Gson into a config model and fall back to
 * that model's defaults. The geometry helpers work on OpenCV Points in mask coordinates, and the
 * camera size filters are FilterChain instances that differ only in their kind byte. Most template
 * resolvers are one-line aliases onto DynamicValueParser, JsonPropertyReader, or the private
 * resolveObject and resolveList. Those look for the data's own key first, then the template's
 * Value, then the key that the template's Reference names. handleFile checks the path on disk
 * before it hands the path to its callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import arr.pdfreader.documentreader.util.remoteconfig.DefaultReaderPromptRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.PremiumOfferRemoteConfig;
import org.opencv.core.Point;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;

/**
 * Helpers of the app's screens merged under one name: the remote settings of the paywalls and
 * prompts, the geometry checks of the document-edge finder, and a MediaStore URI test.
 * (The UI kit's JSON-reading helpers that share this name are not here.)
 */
public final class ReaderUtils {
    /** Remote-config fetch interval in seconds. */
    public static int counter = 3600;

    private ReaderUtils() {
    }

    // --- remote settings: a placement's JSON from remote config, read into its model; the
    // --- defaults its settings class declares when the value is absent or unreadable ---

    public static PaywallRemoteConfig loadPaywallConfig(String key) {
        // Reading and parsing share one try, so a failure in either step ends in the same default
        // model. Gson's JsonSyntaxException is a RuntimeException, so it is caught here too.
        try {
            // A value with source 0 is no value: remote config has nothing under this key.
            RemoteValue value = RemoteConfig.getInstance().getValue(key);
            if (value.source != 0) {
                PaywallRemoteConfig config = new com.google.gson.Gson().fromJson(value.asString(), PaywallRemoteConfig.class);
                // Gson yields null for empty text, so a value that is present but blank also falls
                // through to the defaults.
                if (config != null) {
                    return config;
                }
            }
        } catch (RuntimeException e) {
            // An unreadable value keeps the defaults.
        }
        // A fresh model is built on each call, so one caller's changes never reach another
        // caller's copy.
        return new PaywallRemoteConfig();
    }

    /**
     * Gives the same result as loadPaywallConfig. Nothing is cached, so each call asks
     * RemoteConfig again and parses anew.
     */
    public static PaywallRemoteConfig getPaywallConfig(String key) {
        return loadPaywallConfig(key);
    }

    /**
     * No remote lookup happens here: the premium offer settings are always the model's own
     * defaults.
     */
    public static PremiumOfferRemoteConfig loadPremiumOfferConfig() {
        return new PremiumOfferRemoteConfig();
    }

    /**
     * Likewise, the default-reader prompt always gets the model's defaults.
     */
    public static DefaultReaderPromptRemoteConfig loadDefaultReaderPromptConfig() {
        return new DefaultReaderPromptRemoteConfig();
    }

    // --- document-edge geometry (mask coordinates) ---

    public static double distance(Point a, Point b) {
        // Gives the Euclidean distance. hypot avoids the overflow of squaring large differences;
        // for example, (0,0) to (3,4) gives 5.
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Each corner moved into the rectangle [0, width] x [0, height]. */
    public static Point[] clipPolygonToRect(Point[] corners, double width, double height) {
        // New Points go into a new array, so the caller's corners keep their values.
        Point[] out = new Point[corners.length];
        for (int i = 0; i < corners.length; i++) {
            // Each coordinate is clamped on its own. With width and height 256, (-5, 300) becomes
            // (0, 256), while (10, 20) is left as it is.
            out[i] = new Point(Math.min(width, Math.max(0.0, corners[i].x)), Math.min(height, Math.max(0.0, corners[i].y)));
        }
        return out;
    }

    /**
     * Four corners that make a convex, non-crossing quadrilateral covering at least 2% of the
     * 256 x 256 mask.
     */
    public static boolean isPlausibleQuad(Point[] quad) {
        // A null array, or any count other than four, is turned away before any indexing.
        if (quad == null || quad.length != 4) {
            return false;
        }
        // sign stays 0 until the first turn is seen. After that it holds the direction that every
        // later turn must match.
        int sign = 0;
        double area = 0.0;
        for (int i = 0; i < 4; i++) {
            Point a = quad[i];
            Point b = quad[(i + 1) % 4];
            Point c = quad[(i + 2) % 4];
            // This is the z part of the cross product of edges a->b and b->c: positive for a left
            // turn, negative for a right turn. For the square (0,0),(100,0),(100,100),(0,100), the
            // first turn gives 100*100 - 0*0 = 10000.
            double cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            // A zero cross means three corners lie on one line, so the shape is a triangle or
            // worse.
            if (cross == 0.0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            // A turn the other way means a dent or crossed edges, as when two neighbouring corners
            // are swapped into a bow tie.
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
            // This is the shoelace sum, which is twice the signed area. Its sign depends on
            // whether the corners run clockwise, which is why the abs is taken below.
            area += a.x * b.y - b.x * a.y;
        }
        // The threshold is 0.02*65536 = 1310.72. The 100x100 square above (area 10000) passes,
        // while a 30x30 square (area 900) fails.
        return Math.abs(area) / 2.0 >= 0.02 * 256.0 * 256.0;
    }

    // --- media ---

    public static boolean isMediaStoreUri(Uri uri) {
        // Scheme and authority must both match exactly, "media" being MediaStore's authority. A
        // null uri gives false, and so does a file uri or another provider's content uri.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * A picture of view (as drawn now) put in sceneRoot's overlay at the view's screen position,
     * for a transition to move while the real view is hidden; the overlay and the view's
     * visibility are put back when the transition ends.
     */
    public static View createSaveOverlayView(final View view, final ViewGroup sceneRoot,
            Transition transition, int[] screenPosition) {
        // The copy is a plain ImageView made in the view's context. It never joins a layout, only
        // the overlay.
        final ImageView copy = new ImageView(view.getContext());
        int width = view.getWidth();
        int height = view.getHeight();
        // A view with a zero side gets no bitmap, since createBitmap rejects zero sizes. The empty
        // copy is still added, and the view is still hidden.
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            copy.setImageBitmap(bitmap);
        }
        // The parent does not measure or lay out overlay children, so the copy's size and position
        // are set by hand here.
        copy.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        int[] rootPosition = new int[2];
        sceneRoot.getLocationOnScreen(rootPosition);
        // screenPosition is in screen space, while the overlay uses sceneRoot's space. A view at
        // (300, 500) on screen, with sceneRoot at (0, 200), lands at (300, 300).
        int left = screenPosition[0] - rootPosition[0];
        int top = screenPosition[1] - rootPosition[1];
        copy.layout(left, top, left + width, top + height);
        // The visibility is read before it is changed below, so the end of the transition restores
        // what was there instead of forcing VISIBLE.
        final int visibility = view.getVisibility();
        sceneRoot.getOverlay().add(copy);
        // INVISIBLE keeps the view's space in the layout, so nothing reflows while the copy stands
        // in for it.
        view.setVisibility(View.INVISIBLE);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition t) {
                sceneRoot.getOverlay().remove(copy);
                view.setVisibility(visibility);
                // The listener removes itself, so its cleanup runs once for each call of this
                // method.
                t.removeListener(this);
            }
        });
        return copy;
    }
    // --- cameraview's SizeSelectors, built on FilterChain (the signature camera's size choice) ---

    /** Sizes whose short/long side ratio is within delta of ratio's (3:4 keeps 1200x1600 and 1600x1200). */
    public static FilterChain createScaledProvider(FocusSizeSpec ratio, float delta) {
        // target is the short side over the long side, so orientation does not matter: 3:4 and 4:3
        // both give 0.75.
        float target = Math.min(ratio.width, ratio.height) / (float) Math.max(ratio.width, ratio.height);
        // With delta 0.1, 1080x1920 (ratio 0.5625, off by 0.1875) is dropped. The positive-size
        // check keeps a zero side from making the ratio 0 or NaN.
        return wrapProvider(size -> size.width > 0 && size.height > 0
                && Math.abs(Math.min(size.width, size.height) / (float) Math.max(size.width, size.height) - target) <= delta);
    }

    /** SizeSelectors.and: each filter narrows what the previous one kept. */
    public static FilterChain combineAllProviders(ListFilter... filters) {
        // All three combinators build the same FilterChain. Only the kind byte differs, along with
        // what children holds: an array of filters, or the single test in wrapProvider.
        FilterChain chain = new FilterChain((byte) 0);
        chain.children = filters;
        return chain;
    }

    /** SizeSelectors.or: the first filter that keeps anything wins. */
    public static FilterChain combineProviders(ListFilter... filters) {
        FilterChain chain = new FilterChain((byte) 1);
        chain.children = filters;
        return chain;
    }

    /** SizeSelectors.withFilter: keeps the sizes test accepts. */
    public static FilterChain wrapProvider(SizeCallback test) {
        FilterChain chain = new FilterChain((byte) 2);
        chain.children = test;
        return chain;
    }
    // ---- the UI kit's template resolvers, merged here under their callers' names: a template's
    // property (JsonValue) worked out against the data that fills the template in ----

    public static Animatable2 optColor(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper) {
        // Forwards as given, with typeHelper passed on to DynamicValueParser. The other optColor
        // names below forward the same way; they differ only in which of converter, validator and
        // fallback they pass.
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper);
    }

    /** A plain string property (not an expression), e.g. a variable's name; typeHelper is the caller's kind tag. */
    public static String optString(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper) {
        // Reads through JsonPropertyReader with no converter or validator and casts the result to
        // String. A value of another type there throws ClassCastException.
        return (String) JsonPropertyReader.resolveValue(context, field, json, key, null, null);
    }

    /**
     * Makes the same call as optColor, reaching the same DynamicValueParser overload.
     */
    public static Animatable2 optColorDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper);
    }

    /**
     * Adds converter to the call. optColorWithMapper and optNumberValue below make exactly this
     * call.
     */
    public static Animatable2 optColorFallback(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    public static Animatable2 optColorWithMapper(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    public static Animatable2 optNumberValue(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    /**
     * This overload of the name above adds a fallback. optColorWithValue makes the same call.
     */
    public static Animatable2 optColorFallback(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter, fallback);
    }

    public static Animatable2 optColorWithValue(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter, fallback);
    }

    /**
     * The validated variant, which passes null as the fallback.
     */
    public static Animatable2 optColorWithContext(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, null);
    }

    /**
     * The same validated call, with the caller's fallback in place of null.
     */
    public static Animatable2 optColorFull(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, fallback);
    }

    /**
     * Passes a null context to JsonPropertyReader, unlike the other value readers. resolveValue
     * further down makes the same call.
     */
    public static Object optValue(JsonValue field, JSONObject json, String key, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.resolveValue(null, field, json, key, converter, validator);
    }

    /**
     * The parameter order differs from that of the call it makes: field, validator, context, key,
     * json go in as context, field, json, key, with no converter. optObjectNonNull and optObject2
     * make the same call.
     */
    public static Object optObject(JsonValue field, ListValidator validator, JsonContext2 context, String key, JSONObject json) {
        return JsonPropertyReader.resolveValue(context, field, json, key, null, validator);
    }

    public static Object optObjectNonNull(JsonValue field, ListValidator validator, JsonContext2 context, String key, JSONObject json) {
        return JsonPropertyReader.resolveValue(context, field, json, key, null, validator);
    }

    public static Object optObject2(JsonValue field, ListValidator validator, JsonContext2 context, String key, JSONObject json) {
        return JsonPropertyReader.resolveValue(context, field, json, key, null, validator);
    }

    /**
     * optMapped, optMappedValue and optParsedValue all go to resolveObject with the same
     * arguments.
     */
    public static Object optMapped(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveObject(context, field, json, key, resolver, parser);
    }

    public static Object optMappedValue(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveObject(context, field, json, key, resolver, parser);
    }

    public static Object optParsedValue(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveObject(context, field, json, key, resolver, parser);
    }

    /**
     * There is no validator here, unlike optList, so any list that resolveList yields is returned,
     * an empty one included.
     */
    public static List optList2(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveList(context, field, json, key, resolver, parser);
    }

    /** A list property that the validator must accept; null (logged) when it does not. */
    public static List optList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver,
            Object parser, ValueCheck validator) {
        // The check runs on whatever resolveList gave, including a list built from the template,
        // so even an empty template list can be refused.
        List list = resolveList(context, field, json, key, resolver, parser);
        if (list != null && !validator.isValid(list)) {
            // The refusal is logged, not thrown, so an optional list that fails its check reads as
            // absent. readRequiredList turns that null into an error.
            context.getLogger().logError(JsonErrors.invalidValue(json, key, list));
            return null;
        }
        return list;
    }

    /** The "transition_triggers" list (TransitionTriggerData items), checked by the validator. */
    public static List optTransitionTriggers(JsonContext2 context, JsonValue field, JSONObject json, ValueCheck validator) {
        // The key is fixed, so callers pass none. The fallback order matches resolveList's, except
        // in the Value case.
        String key = "transition_triggers";
        if (!json.has(key)) {
            // The template's own list object is handed back as it is: its items are not parsed,
            // and the validator does not see it.
            if (field instanceof JsonPropertyReader.Value) {
                return (List) ((JsonPropertyReader.Value) field).value;
            }
            if (field instanceof JsonPropertyReader.Reference) {
                // The data is then read under the name that the template refers to.
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        // When json has the key, the original key is used and field is never consulted.
        return ErrorReporter2.parseListOrDefault(context, json, key, validator);
    }

    /**
     * An object property: the data's own object under key (parsed with parser), else the
     * template's nested template filled in from the same data (with resolver), else the data's
     * object under the key the template refers to.
     */
    private static Object resolveObject(JsonContext2 context, JsonValue field, JSONObject json, String key,
            Object resolver, Object parser) {
        // The data comes first: when json carries key, the template field is ignored even if it
        // holds a Value or a Reference.
        if (!json.has(key)) {
            if (field instanceof JsonPropertyReader.Value) {
                // resolver fills in the template's nested template from the same data. A failure
                // comes back as null, already logged in resolveTemplate.
                return resolveTemplate(context, resolver, ((JsonPropertyReader.Value) field).value, json, key);
            }
            if (field instanceof JsonPropertyReader.Reference) {
                // Only the key changes, and parser still reads json, now under the referenced
                // name. A field of any other kind leaves key as given, which json lacks.
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        // The same parser serves the data's own object and the referenced one, so both paths parse
        // alike.
        return ErrorReporter2.parseObject(context, json, key, parser);
    }

    /** A list property, found as resolveObject finds an object; items that fail are logged and left out. */
    private static List resolveList(JsonContext2 context, JsonValue field, JSONObject json, String key,
            Object resolver, Object parser) {
        if (!json.has(key)) {
            if (field instanceof JsonPropertyReader.Value) {
                // Each template item is resolved on its own. With three items of which one fails,
                // the list holds two, and a log entry records the third.
                List result = new ArrayList();
                for (Object template : (List) ((JsonPropertyReader.Value) field).value) {
                    Object item = resolveTemplate(context, resolver, template, json, key);
                    if (item != null) {
                        result.add(item);
                    }
                }
                // An empty template list gives an empty list, not null.
                return result;
            }
            if (field instanceof JsonPropertyReader.Reference) {
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        return ErrorReporter2.parseList(context, json, key, parser);
    }

    private static Object resolveTemplate(JsonContext2 context, Object resolver, Object template, JSONObject json,
            String key) {
        try {
            // resolver may be a Lazy, and it is unwrapped here, on the first template resolved,
            // not when the caller passes it in.
            JsonDeserializer deserializer = (JsonDeserializer) (resolver instanceof Lazy ? ((Lazy) resolver).getValue() : resolver);
            // A template that is not JsonConvertible fails the cast and is caught below like any
            // other RuntimeException.
            return deserializer.deserialize(context, (JsonConvertible) template, json);
        } catch (JSONException | RuntimeException e) {
            // The log gets both the template and the cause. The null return then tells
            // resolveObject or resolveList that this item could not be built.
            context.getLogger().logError(JsonErrors.invalidValue(json, key, template, e));
            return null;
        }
    }

    // ---- the same resolvers under the names the video resolver (ContainerResolver) gives them ----

    public static List readOptionalList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        // The ContainerResolver names are aliases. Each one forwards to the same private resolver
        // or parser call as the opt name with the same arguments above.
        return resolveList(context, field, json, key, resolver, parser);
    }

    public static Object readOptionalObject(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveObject(context, field, json, key, resolver, parser);
    }

    public static Animatable2 readExpressionOrDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter, fallback);
    }

    /**
     * Uses the same parameter reordering as optObject.
     */
    public static Object readOptionalValue(JsonValue field, ListValidator validator, JsonContext2 context, String key, JSONObject json) {
        return JsonPropertyReader.resolveValue(context, field, json, key, null, validator);
    }

    /**
     * Validated, with a null fallback, as in optColorWithContext.
     */
    public static Animatable2 readValidatedExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, null);
    }

    public static Animatable2 readSimpleExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper);
    }

    public static Animatable2 readOptionalExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    /**
     * Same as optTransitionTriggers: the key stays "transition_triggers" whatever the caller meant
     * to read.
     */
    public static List readValidatedList(JsonContext2 context, JsonValue field, JSONObject json, ValueCheck validator) {
        return optTransitionTriggers(context, field, json, validator);
    }

    public static Animatable2 readValidatedExpressionOrDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter,
            ListValidator validator, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, fallback);
    }

    /** A list property that must be there and that the validator must accept. */
    public static List readRequiredList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser, ValueCheck validator) {
        // optList returns null when the parse yields nothing and when the check refuses the list,
        // so either case becomes the missing-key error for key.
        List list = optList(context, field, json, key, resolver, parser, validator);
        if (list == null) {
            throw JsonErrors.missing(key, json);
        }
        return list;
    }

    // ---- the same resolvers under the names the grid resolver (WidgetJsonParser) gives them ----

    public static Object resolveOptionalObject(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        // These are WidgetJsonParser's names; each makes the same call as the earlier name with
        // the same arguments.
        return resolveObject(context, field, json, key, resolver, parser);
    }

    public static List resolveOptionalObjectList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveList(context, field, json, key, resolver, parser);
    }

    public static Animatable2 resolveOptionalExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    public static Animatable2 resolveOptionalValidatedExpressionWithDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, fallback);
    }

    public static Animatable2 resolveOptionalExpressionWithDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter, fallback);
    }

    /**
     * This is the only plain DynamicValueParser.resolveExpression call in the class; every other
     * expression reader uses one of the optional forms.
     */
    public static Animatable2 resolveExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        return DynamicValueParser.resolveExpression(context, field, json, key, typeHelper, converter, validator);
    }

    public static Animatable2 resolveOptionalValidatedExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        // Validated, with a null fallback, as in optColorWithContext's seven-argument form.
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, null);
    }

    public static Object resolveOptionalValue(JsonValue field, ListValidator validator, JsonContext2 context, String key, JSONObject json) {
        return JsonPropertyReader.resolveValue(context, field, json, key, null, validator);
    }

    public static Animatable2 resolveOptionalTypedExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper);
    }

    public static List resolveOptionalExpressionList(JsonContext2 context, JsonValue field, JSONObject json, ValueCheck validator) {
        // Same fixed-key list as optTransitionTriggers.
        return optTransitionTriggers(context, field, json, validator);
    }

    // ---- and under the names the custom-div resolver (PageTemplateParser) gives them ----

    public static Animatable2 resolveOptionalConvertedExpression(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter) {
        // These are PageTemplateParser's names, again plain forwards.
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    public static Animatable2 resolveOptionalConvertedExpressionWithDefault(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter,
            Animatable2 fallback) {
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter, fallback);
    }

    public static List resolveOptionalList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        return resolveList(context, field, json, key, resolver, parser);
    }

    public static Object resolveValue(JsonValue field, JSONObject json, String key, Transform2 converter, ListValidator validator) {
        // Passes a null context, as optValue does.
        return JsonPropertyReader.resolveValue(null, field, json, key, converter, validator);
    }

    // ---- and under the names the tabs resolver (DivTabsJsonParser) gives them ----

    public static Object readOptionalField(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser) {
        // These are DivTabsJsonParser's names. The two overloads below share names with
        // optColorWithContext and optColorFull above but take the other argument count, so the
        // call picked depends on how many arguments are passed.
        return resolveObject(context, field, json, key, resolver, parser);
    }

    public static Animatable2 optColorWithContext(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter,
            ListValidator validator, Animatable2 fallback) {
        // This eight-argument form matches optColorFull's eight-argument form, fallback included.
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, fallback);
    }

    public static Animatable2 optColorFull(JsonContext2 context, JsonValue field, JSONObject json, String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        // And this seven-argument form matches optColorWithContext's, with a null fallback.
        return DynamicValueParser.resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter, validator, null);
    }

    /** A list property that must be there and that the validator must accept. */
    public static List readNonNullList(JsonContext2 context, JsonValue field, JSONObject json, String key, Object resolver, Object parser, ValueCheck validator) {
        // This is only another name for readRequiredList.
        return readRequiredList(context, field, json, key, resolver, parser, validator);
    }

    /**
     * Opens the file at path for a document action (DocumentActionTask): a file that is gone gets
     * the "file does not exist" toast; otherwise onOpen runs with the path. viewModel and
     * resultCallback are the optional arguments (mask bits 2 and 3 mark them left out).
     */
    public static void handleFile(AdContext context, String path, StateHolder viewModel, ResultCallback2 resultCallback,
            Transform2 onOpen, int mask) {
        // isFile is false for a directory as well as for a missing file, so both get the toast. A
        // null path gets it without touching the disk.
        if (path == null || !new java.io.File(path).isFile()) {
            // The toast is handed to runOnMainThread with context, and handleFile then returns
            // without calling onOpen.
            ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1,
                    arr.pdfreader.documentreader.util.enums.ToastType.FILE_NOT_EXIST, false));
            return;
        }
        // onOpen runs on the calling thread and gets the path unchanged.
        onOpen.invoke(path);
    }
}
