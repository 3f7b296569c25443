package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base of the bundled JSON copy's type adapters, as Gson TypeAdapters: they read through the
 * int-token JsonReader2 (Gson's reader is wrapped on the way in) and write to Gson's JsonWriter.
 */
public abstract class TypeAdapterBase extends TypeAdapter {
    public abstract Object read(JsonReader2 reader) throws IOException;

    @Override
    public abstract void write(JsonWriter writer, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return read(new JsonReader2(in));
    }
}
