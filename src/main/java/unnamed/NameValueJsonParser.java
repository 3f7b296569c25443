/*
 * Converts a ServiceRequest to and from a JSON object with "name" and "value" string entries,
 * which map to headerValue and bodyValue. parse and serialize delegate to the static methods, and
 * parse passes no previous request.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValueJsonParser implements JsonParser2, JsonParser
{
    public static ServiceRequest parseNameValue(JsonContext2 jsonContext2, final ServiceRequest serviceRequest, final JSONObject jsonObject) throws JSONException {
        jsonContext2.getClass();
        final boolean nullable = jsonContext2.isNullable();
        jsonContext2 = ContextUtils.withContext(jsonContext2);
        // A previous request's headerValue and bodyValue are handed to readString for name and
        // value. With null, as when called from parse, null is passed for both.
        return new ServiceRequest(AdSizeFactory.readString(jsonContext2, jsonObject, "name", nullable, (serviceRequest != null) ? serviceRequest.headerValue : null), AdSizeFactory.readString(jsonContext2, jsonObject, "value", nullable, (serviceRequest != null) ? serviceRequest.bodyValue : null));
    }
    
    public static JSONObject serializeNameValue(final JsonContext2 jsonContext2, final ServiceRequest serviceRequest) {
        jsonContext2.getClass();
        serviceRequest.getClass();
        final JSONObject jsonObject = new JSONObject();
        AdSizeFactory.writeString(jsonContext2, jsonObject, "name", serviceRequest.headerValue);
        // A constant "type" of "string" is written between name and value; parseNameValue does not
        // read it back.
        ErrorReporter2.writeConstant(jsonContext2, jsonObject, "type", "string");
        AdSizeFactory.writeString(jsonContext2, jsonObject, "value", serviceRequest.bodyValue);
        return jsonObject;
    }
    
    @Override
    public final JsonConvertible parse(final JsonContext2 jsonContext2, final JSONObject jsonObject) throws JSONException {
        return parseNameValue(jsonContext2, null, jsonObject);
    }
    
    @Override
    public final JSONObject serialize(final JsonContext2 jsonContext2, final Object o) {
        return serializeNameValue(jsonContext2, (ServiceRequest)o);
    }
}
