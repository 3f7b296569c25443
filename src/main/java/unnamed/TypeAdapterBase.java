package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base of the bundled JSON copy's type adapters: reads a value from the stream reader and writes
 * it to Gson's JsonWriter.
 */
public abstract class TypeAdapterBase {
    public abstract Object read(JsonReader2 reader) throws IOException;

    public abstract void write(JsonWriter writer, Object value) throws IOException;
}
