/*
 * Two JSON helpers. One checks that a string's surrogate pairs are well formed. The other parses a
 * string into a Gson JsonElement in lenient mode through the shared adapter.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonUtils {
    public static final JsonNodeAdapter DEFAULT_READER = new JsonNodeAdapter(0);

    /**
     * Returns false on a lone or out-of-order surrogate. For example, a low surrogate first fails
     * at once, and a high surrogate as the last character fails on i == len. A valid pair is
     * stepped over as one unit.
     */
    public static boolean isValidUtf16(String str) {
        int len = str.length();
        int i = 0;
        while (i != len) {
            char ch = str.charAt(i);
            i++;
            if (Character.isSurrogate(ch)) {
                if (Character.isLowSurrogate(ch) || i == len || !Character.isLowSurrogate(str.charAt(i))) {
                    return false;
                }
                i++;
            }
        }
        return true;
    }

    public static JsonElement parseJson(String source) throws IOException {
        try {
            JsonReader jsonReader = new JsonReader(new StringReader(source));
            // Lenient mode lets Gson accept syntax that strict JSON rejects.
            jsonReader.setStrictness(Strictness.LENIENT);
            return DEFAULT_READER.read(jsonReader);
        } catch (NumberFormatException e) {
            // A NumberFormatException from reading a number is rethrown as IOException, so callers
            // handle a single checked failure type.
            throw new IOException(e);
        }
    }
}
