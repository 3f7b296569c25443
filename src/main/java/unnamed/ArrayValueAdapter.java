/*
 * Converts between a JSON array and a Java array of componentType: reading gathers each element
 * through componentAdapter, then copies them into a new array of exact length; writing walks the
 * array reflectively through the same adapter. A JSON null and a null array map to each other.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;

/** Reads and writes a JSON array as a Java array, each element through the component adapter. */
public final class ArrayValueAdapter extends TypeAdapterBase {
    public final com.google.gson.Gson gson;
    public final TypeAdapter componentAdapter;
    public final Class componentType;

    public ArrayValueAdapter(com.google.gson.Gson gson, TypeAdapter componentAdapter, Class componentType) {
        this.gson = gson;
        this.componentAdapter = componentAdapter;
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        // Token 9 marks a JSON null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        // Buffered in a list because the length is unknown until the array closes; an empty JSON
        // array gives a zero-length array.
        ArrayList items = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(componentAdapter.read(reader.reader));
        }
        reader.endArray();
        int size = items.size();
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            // Array.set unboxes values when componentType is primitive.
            Array.set(array, i, items.get(i));
        }
        return array;
    }

    @Override
    public final void write(JsonWriter writer, Object array) throws IOException {
        if (array == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (int i = 0, size = Array.getLength(array); i < size; i++) {
            componentAdapter.write(writer, Array.get(array, i));
        }
        writer.endArray();
    }
}
