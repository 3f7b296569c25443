/*
 * Converts a SpaceBetweenCentersConfig to and from JSON using the owner's
 * spaceBetweenCentersTemplate. parse reads the optional space_between_centers field and falls back
 * to SpaceBetweenCentersDefault.DEFAULT_VALUE when the read yields null. toJson writes that field
 * plus a type of "default". serialize casts the untyped template to the config and delegates to
 * toJson, so passing another type throws ClassCastException.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceBetweenCentersConverter implements JsonParser2, JsonParser {
    public final ContentOwner contentOwner;

    public SpaceBetweenCentersConverter(ContentOwner contentOwner) {
        this.contentOwner = contentOwner;
    }

    @Override
    public final SpaceBetweenCentersConfig parse(JsonContext2 jsonContext, JSONObject jSONObject) throws JSONException {
        UnitValue spaceBetweenCenters = (UnitValue) ErrorReporter2.readOptional(jsonContext, jSONObject, "space_between_centers", contentOwner.spaceBetweenCentersTemplate);
        return new SpaceBetweenCentersConfig(
                Objects.requireNonNull(
                        spaceBetweenCenters == null ? SpaceBetweenCentersDefault.DEFAULT_VALUE : spaceBetweenCenters)
        );
    }

    public final JSONObject toJson(JsonContext2 jsonContext, SpaceBetweenCentersConfig spaceBetweenCentersConfig) {
        JSONObject jSONObject = new JSONObject();
        ErrorReporter2.writeField(jsonContext, jSONObject, "space_between_centers", spaceBetweenCentersConfig.spaceBetweenCenters, contentOwner.spaceBetweenCentersTemplate);
        ErrorReporter2.writeValue(jsonContext, jSONObject, "type", "default");
        return jSONObject;
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext, Object template) {
        return toJson(jsonContext, (SpaceBetweenCentersConfig) template);
    }
}
