/*
 * A Gson adapter that reads a JSON string into a UUID and writes a UUID as its string form. A JSON
 * null maps to a Java null in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapterBase {

    public UuidTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            String value = reader.nextString();
            try {
                return UUID.fromString(value);
            } catch (IllegalArgumentException e) {
                // A malformed string becomes a JsonSyntaxException naming the value and the reader
                // path, with the parse error kept as its cause.
                throw new JsonSyntaxException(MessageFormats.concat("Failed parsing '", value, "' as UUID; at path ") + reader.getPath(true), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        UUID uuid = (UUID) value;
        writer.value(uuid == null ? null : uuid.toString());
    }
}
