/*
 * Converts an RTL-mirror report to and from JSON. Parsing ignores the JSON content and returns a
 * fresh JsonReportable; serializing writes only a "type" field set to "rtl_mirror".
 */
package unnamed;

import org.json.JSONObject;

public final class RtlMirrorSerializer implements JsonParser2, JsonParser
{
    @Override
    public JsonConvertible parse(JsonContext2 context, JSONObject json)
    {
        // getClass() acts as a null check: a null context throws NullPointerException before
        // anything is built.
        context.getClass();
        return new JsonReportable();
    }


    @Override
    public JSONObject serialize(JsonContext2 context, Object obj)
    {
        // An obj that is not a JsonReportable fails this cast with ClassCastException.
        JsonReportable convertible = (JsonReportable) obj;
        return buildMirrorJson(context, convertible);
    }


    public static JSONObject buildMirrorJson(JsonContext2 context, JsonReportable reportable)
    {
        context.getClass();
        reportable.getClass();

        JSONObject json = new JSONObject();

        ErrorReporter2.putString(context, json, "type", "rtl_mirror");

        return json;
    }
}
