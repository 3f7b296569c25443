/*
 * Converts java.util.Currency values to and from JSON strings holding ISO 4217 currency codes for
 * Gson. read rejects any code that Currency.getInstance does not know with a JsonSyntaxException
 * that quotes the code and the reader's path.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        String code = jsonReader.nextString();
        try {
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException(MessageFormats.w("Failed parsing '", code, "' as Currency; at path ") + jsonReader.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((Currency) obj).getCurrencyCode());
    }
}
