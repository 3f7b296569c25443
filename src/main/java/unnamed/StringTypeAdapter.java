/*
 * Gson-style adapter that reads a JSON value as a string and writes strings back unchanged.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // A null token is consumed and gives null, and a boolean becomes "true" or "false".
        // Anything else is read with nextString.
        int token = jsonReader2.peek();
        if (token == 9) {
            jsonReader2.nextNull();
            return null;
        }
        if (token == 8) {
            return Boolean.toString(jsonReader2.nextBoolean());
        }
        return jsonReader2.nextString();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((String) obj);
    }
}
