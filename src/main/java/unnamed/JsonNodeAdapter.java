package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * A merged gson type adapter (kind 0: the JSON tree adapter that JsonUtils.parseJson reads with).
 * It hands on to gson's own TypeAdapters.JSON_ELEMENT.
 */
public final class JsonNodeAdapter {
    public final int kind;

    public JsonNodeAdapter(int kind) {
        this.kind = kind;
    }

    /** Reads the next JSON value as a tree. */
    public JsonElement read(JsonReader reader) throws IOException {
        return TypeAdapters.JSON_ELEMENT.read(reader);
    }
}
