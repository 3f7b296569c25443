package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface JsonParser 
{
	
	/**
	 * Builds an object from data using context. Malformed JSON surfaces as a JSONException.
	 */
	public abstract Object parse(JsonContext2 context, JSONObject data)
			throws JSONException;
}
