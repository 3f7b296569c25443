/*
 * Adapter factory that supplies a DateTypeAdapter with DateStyles.DEFAULT for java.util.Date and
 * declines every other type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements AdapterFactory {
    @Override // unnamed.AdapterFactory
    public final TypeAdapterBase create(com.google.gson.Gson gson, TypeToken typeToken) {
        // The raw type is compared exactly, so Date subclasses get null.
        if (typeToken.getRawType() == Date.class) {
            return new DateTypeAdapter(DateStyles.DEFAULT);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }
}
