/*
 * Converts DownloadAction objects to and from JSON. parse reads the failure and success action
 * lists through the component's ByteBufferPool, and reads url as a URI expression. serialize
 * writes the same keys plus type "download". The untyped serialize overload casts its argument and
 * delegates to the typed one.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadActionJsonConverter implements JsonParser2, JsonParser {
    public final ContentOwner component;

    public DownloadActionJsonConverter(ContentOwner contentOwner) {
        this.component = contentOwner;
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        return serialize(jsonContext2, (DownloadAction) obj);
    }

    @Override
    public final DownloadAction parse(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        ByteBufferPool pool;
        // pool is assigned inside the first argument. Java evaluates arguments left to right, so
        // it is set before the second parseList call uses it.
        return new DownloadAction(ErrorReporter2.parseList(jsonContext2, jSONObject, "on_fail_actions", pool = this.component.pool), ErrorReporter2.parseList(jsonContext2, jSONObject, "on_success_actions", pool),
                DynamicValueParser.readExpression(jsonContext2, jSONObject, "url", ColorKeys.URI, FloatRange.STRING_TO_URI, JsonNullable.TYPE));
    }

    public final JSONObject serialize(JsonContext2 jsonContext2, DownloadAction downloadAction) {
        JSONObject jSONObject = new JSONObject();
        List onFailActions = downloadAction.onFailActions;
        ByteBufferPool pool = this.component.pool;
        ErrorReporter2.writeList(jsonContext2, jSONObject, "on_fail_actions", onFailActions, pool);
        ErrorReporter2.writeList(jsonContext2, jSONObject, "on_success_actions", downloadAction.onSuccessActions, pool);
        ErrorReporter2.writeValue(jsonContext2, jSONObject, "type", "download");
        Animatable2 url = downloadAction.url;
        Object rawValue = url.rawValue();
        // When url is a ColorStaticSource, its raw value is written unchanged. Any other source is
        // taken to hold a Uri and is written as its string form.
        boolean dynamic = url instanceof ColorStaticSource;
        try {
            if (!dynamic) {
                Uri uri = (Uri) rawValue;
                String str = uri.toString();
                jSONObject.put("url", str);
                return jSONObject;
            }
            jSONObject.put("url", rawValue);
            return jSONObject;
        } catch (JSONException e) {
            jsonContext2.getLogger().logError(e);
            return jSONObject;
        }
    }
}
