package unnamed;

import java.util.HashMap;

/** The bundled Glide copy's load options (R8 name hj5): c(option) is its set value, else its default. */
public final class hj5 {
    public final HashMap<dj5, Object> values = new HashMap<>();

    public Object c(dj5 option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
