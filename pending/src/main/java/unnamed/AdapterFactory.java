package unnamed;

import com.google.gson.reflect.TypeToken;

/** Makes the adapter for a type, or answers null so that the next factory is asked. */
public interface AdapterFactory {
    TypeAdapterBase create(JsonParser2 gson, TypeToken typeToken);
}
