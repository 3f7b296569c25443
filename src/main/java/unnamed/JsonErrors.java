/*
 * Builds the UI kit's ParsingException values for a missing key, an invalid value and a wrong
 * type. Each one carries the reason, a message naming the key, the optional cause, the source
 * object and a shortened text of that object.
 */
package unnamed;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import org.json.JSONObject;

/** The UI kit's JSON reading errors, worded as the kit words them. */
public final class JsonErrors {
    /** A missing value with no key or source known. */
    public static final ParsingException DEFAULT =
            new ParsingException(ParsingExceptionReason.MISSING_VALUE, "Value is missing", null, null, null, 0);

    private JsonErrors() {
    }

    public static ParsingException missing(String key, JSONObject json) {
        return new ParsingException(ParsingExceptionReason.MISSING_VALUE,
                "Value for key '" + key + "' is missing", null, json, summary(json), 0);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value) {
        return invalidValue(json, key, value, null);
    }

    public static ParsingException invalidValue(JSONObject json, String key, Object value, Throwable cause) {
        return new ParsingException(ParsingExceptionReason.INVALID_VALUE,
                "Value '" + trim(value) + "' for key '" + key + "' is not valid", cause, json, summary(json), 0);
    }

    /**
     * value must not be null, since the message names its runtime class, for example
     * java.lang.String for a string where a number was wanted.
     */
    public static ParsingException typeMismatch(JSONObject json, String key, Object value) {
        return new ParsingException(ParsingExceptionReason.TYPE_MISMATCH,
                "Value for key '" + key + "' has wrong type " + value.getClass().getName(), null, json,
                summary(json), 0);
    }

    // Long values are cut so that a message stays readable.
    private static String trim(Object value) {
        // A 150-character value keeps its first 97 characters and gains three dots, giving exactly
        // 100; a value of 100 characters or fewer stays whole.
        String s = String.valueOf(value);
        return s.length() > 100 ? s.substring(0, 97) + "..." : s;
    }

    private static String summary(JSONObject json) {
        return json == null ? null : trim(json);
    }
}
