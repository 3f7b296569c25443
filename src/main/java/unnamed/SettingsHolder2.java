package unnamed;

import org.json.JSONObject;

/**
 * Writes the UI kit's stretch indicator item placement (SettingsSerializer: item spacing, a fixed
 * size, and the visible-item count) back to JSON. SettingsHolder is the app's language holder, so
 * this role of AppConfig.components.settingsHolder has its own name.
 */
public final class SettingsHolder2 {
    public final JSONObject serialize(JsonContext2 context, SettingsSerializer value) {
        JSONObject json = new JSONObject();
        if (value.repository != null) {
            JSONObject spacing = new JSONObject();
            ErrorReporter2.writeConstant(context, spacing, "type", "fixed");
            DynamicValueParser.writeExpression(context, spacing, "unit", value.repository.first);
            DynamicValueParser.writeExpression(context, spacing, "value", value.repository.second);
            ErrorReporter2.writeConstant(context, json, "item_spacing", spacing);
        }
        DynamicValueParser.writeExpression(context, json, "max_visible_items", value.serializer);
        ErrorReporter2.writeConstant(context, json, "type", "stretch");
        return json;
    }
}
