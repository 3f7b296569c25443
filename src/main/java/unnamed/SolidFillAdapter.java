/*
 * JSON converter for solid fills. Serializing writes only a "type" of "solid", and parsing ignores
 * the JSON content and returns a new IndexedPayload. Neither direction reads or writes any other
 * data.
 */
package unnamed;

import org.json.JSONObject;

public final class SolidFillAdapter implements JsonParser2, JsonParser {

    public static JSONObject toJson(JsonContext2 context, IndexedPayload solidFill) {
        context.getClass();
        solidFill.getClass();
        JSONObject response = new JSONObject();
        ErrorReporter2.writeStringField(context, response, "type", "solid");
        return response;
    }

    @Override // unnamed.JsonParser
    public final Object parse(JsonContext2 context, JSONObject json) {
        context.getClass();
        return new IndexedPayload();
    }

    @Override // unnamed.JsonParser2
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        return toJson(context, (IndexedPayload) obj);
    }
}
