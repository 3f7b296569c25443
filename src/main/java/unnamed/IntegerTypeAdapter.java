/*
 * Gson type adapter that converts between JSON numbers and int values, passing JSON null through
 * in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonReader2 jsonReader) {
        // token 9 marks a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        } else {
            // A NumberFormatException from nextInt is rethrown as JsonSyntaxException, so callers
            // see a Gson parse error.
            try {
                return jsonReader.nextInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // intValue narrows any Number, so a Double 3.9 is written as 3.
            jsonWriter.value(number.intValue());
        }
    }
}
