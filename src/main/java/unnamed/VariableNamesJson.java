/*
 * JSON form of a pair of variable-name values. toJson writes heightVariable under
 * height_variable_name and widthVariable under width_variable_name, using the shared
 * AppConfig.jsonContext.
 */
package unnamed;

import org.json.JSONObject;

public final class VariableNamesJson implements JsonSerializable, JsonConvertible {
    public final JsonValue heightVariable;
    public final JsonValue widthVariable;

    public VariableNamesJson(JsonValue jsonValue, JsonValue jsonValue2) {
        this.heightVariable = jsonValue;
        this.widthVariable = jsonValue2;
    }

    @Override
    public final JSONObject toJson() {
        VariableNamesSerializer serializer = (VariableNamesSerializer) AppConfig.components.variableNamesSerializer.getValue();
        JsonContext2 jsonContext = AppConfig.jsonContext;
        // The getClass() calls are null checks: a missing serializer or context throws
        // NullPointerException before the object is built.
        serializer.getClass();
        jsonContext.getClass();
        JSONObject jsonObject = new JSONObject();
        AdSizeFactory.putJsonField(jsonContext, jsonObject, "height_variable_name", this.heightVariable);
        AdSizeFactory.putJsonField(jsonContext, jsonObject, "width_variable_name", this.widthVariable);
        return jsonObject;
    }
}
