package unnamed;

import java.util.LinkedHashMap;

/** A JSON object of string members, in insertion order (FieldMath.writeNumberField, no callers). */
public final class JsonObject {
    public final LinkedHashMap<String, String> members = new LinkedHashMap<>();

    public void put(String name, String value) {
        members.put(name, value);
    }
}
