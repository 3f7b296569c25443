/*
 * Reads a name string and a value string from a JSON object into a NameValuePair. It uses the
 * header and body field descriptors of the ServiceRequest passed in as the convertible.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValueParser implements JsonDeserializer
{
	public static NameValuePair parse(final JsonContext2 jsonContext2, final ServiceRequest serviceRequest, final JSONObject jsonObject) throws JSONException {
		final JsonValue header = serviceRequest.headerValue;
		final ValueFormatter formatter = JsonDefaults.formatter;
		final ErrorThrowers errors = JsonDefaults.errors;
		// name is read through headerValue and value through bodyValue. Both go through
		// JsonNullable.optValue with the same default formatter and error handler.
		final String name = (String)JsonNullable.optValue(header, jsonObject, "name", formatter, errors);
		return new NameValuePair(name, (String)JsonNullable.optValue(serviceRequest.bodyValue, jsonObject, "value", formatter, errors));
	}
	
	@Override
	public final Object deserialize(final JsonContext2 jsonContext2, final JsonConvertible jsonConvertible, final JSONObject jsonObject) throws JSONException {
		// Adapter for the generic deserializer interface. The convertible must be a
		// ServiceRequest, or the cast throws ClassCastException.
		return parse(jsonContext2, (ServiceRequest)jsonConvertible, jsonObject);
	}
}
