/*
 * Converts between JSON and a ReadableState for an asset that has a name and a URI value.
 * parseAsset reads both fields through a child context, falling back to the fields of a template
 * state when one is given. writeAsset emits the name, a fixed type of "url" and the value, either
 * inline or as a reference. parse and serialize are the interface entry points and only delegate;
 * parse passes no template.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssetJsonParser implements JsonSerializer2, JsonParser {
    public static ReadableState parseAsset(JsonContext2 parsingContext, ReadableState readableState, JSONObject json) throws JSONException {
        parsingContext.getClass();
        // The strict flag is read from the caller's context, while both field readers get the
        // derived child context.
        boolean strict = parsingContext.isStrict();
        JsonContext2 withParent = Ensure.childContext(parsingContext);
        // Each field falls back to the matching field of readableState when one is given. parse
        // passes null, so there the fallback is null. The value string is converted through
        // STRING_TO_URI.
        return new ReadableState(
                JsonPropertyReader.readOptional(withParent, json, "name", strict, readableState != null ? readableState.name : null),
                JsonPropertyReader.readOptionalValidated(withParent, json, "value", strict, readableState != null ? readableState.value : null, FloatRange.STRING_TO_URI, ExpressionConstants.NULL_VALUE));
    }

    public static JSONObject writeAsset(JsonContext2 context, ReadableState readableState) {
        context.getClass();
        readableState.getClass();
        JSONObject jSONObject = new JSONObject();
        JsonPropertyReader.writeProperty(context, jSONObject, "name", readableState.name);
        // The type is always "url", whatever the state holds.
        ErrorReporter.writeString(context, jSONObject, "type", "url");
        DataSource dataSource = readableState.value;
        // A Uri value is written as "value", and a reference as "$value". A null Uri or any
        // other source type leaves the value out.
        if (dataSource instanceof JsonPropertyReader.Value) {
            Object obj = ((JsonPropertyReader.Value) dataSource).value;
            if (obj != null) {
                try {
                    String uri = ((Uri) obj).toString();
                    uri.getClass();
                    jSONObject.put("value", uri);
                } catch (JSONException e) {
                    // A failure to put the value is reported to the context rather than thrown, so
                    // the object is still returned, just without "value".
                    context.getErrorReporter().report(e);
                }
            }
        } else if (dataSource instanceof JsonPropertyReader.Reference) {
            ErrorReporter.writeString(context, jSONObject, "$value", ((JsonPropertyReader.Reference) dataSource).reference);
        }
        return jSONObject;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 parsingContext, JSONObject json) throws JSONException {
        return parseAsset(parsingContext, null, json);
    }

    @Override
    public final JSONObject serialize(JsonContext2 writingContext, Object obj) {
        // The object must be a ReadableState or the cast throws ClassCastException.
        return writeAsset(writingContext, (ReadableState) obj);
    }
}
