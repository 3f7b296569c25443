/*
 * Converts single characters to and from JSON strings. Reading maps a JSON null to null and
 * accepts only one-character strings; writing emits the character as a string, or a null value.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonReader2 reader) {
        // token 9: the next value is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            String text = reader.nextString();
            // Empty or multi-character strings such as "ab" are rejected, and the reader's path
            // goes in the message.
            if (text.length() != 1) {
                throw new JsonSyntaxException(StringConcat.concatToBuilder("Expecting character, got: ", text, "; at ").append(reader.getPath(true)).toString());
            } else {
                return text.charAt(0);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Character character = (Character)value;
        // A null Character is passed as a null String, which JsonWriter writes as a JSON null.
        writer.value((String)(character == null ? null : String.valueOf(character)));
    }
}
