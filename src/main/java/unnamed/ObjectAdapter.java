/*
 * Reads an untyped JSON value recursively into Java lists, maps, strings, numbers, booleans and
 * null. It writes any value by handing it to Gson's adapter for the value's runtime class. The
 * ToNumberPolicy is picked once in the constructor and decides which Java type numbers are read
 * as.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the declared type Object: reads any JSON value as Map / List / String / number /
 * Boolean / null (numbers by the ToNumberPolicy of the given ordinal), and writes a value through
 * the adapter of its runtime class (a bare Object as {}).
 */
public final class ObjectAdapter extends TypeAdapterBase {
    public final Gson gson;
    public final ToNumberPolicy numberPolicy;

    public ObjectAdapter(Gson gson, int numberPolicy) {
        this.gson = gson;
        // The int is an ordinal into ToNumberPolicy.values(). A value outside that range throws
        // ArrayIndexOutOfBoundsException here.
        this.numberPolicy = ToNumberPolicy.values()[numberPolicy];
    }

    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        // Unwraps to the Gson JsonReader the wrapper holds and reads one complete value from it.
        return readValue(reader.reader);
    }

    private Object readValue(JsonReader in) throws IOException {
        // Each nested array or object adds one level of recursion, so stack depth follows the
        // JSON's nesting.
        switch (in.peek()) {
            case BEGIN_ARRAY: {
                List list = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                // LinkedHashMap keeps members in document order. A repeated name replaces the
                // earlier value but keeps its first position.
                Map map = new LinkedHashMap();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), readValue(in));
                }
                in.endObject();
                return map;
            }
            case STRING:
                return in.nextString();
            case NUMBER:
                return numberPolicy.readNumber(in);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            // Reached when the reader is not positioned at a value, for example at END_ARRAY or
            // NAME.
            default:
                throw new IllegalStateException("Unexpected token: " + in.peek());
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        TypeAdapter adapter = gson.getAdapter(value.getClass());
        // When the runtime class's adapter is of this kind, as for a bare Object, handing the
        // value on would call write again with the same value without end. An empty object is
        // written instead.
        if (adapter instanceof ObjectAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.write(writer, value);
    }
}
