package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The event transport copy's backends by name ("cct", ...). This build registers none, so every
 * scheduled event is refused (analytics send nothing).
 */
public final class BackendRegistry {
    public final Map<String, Object> backends = new HashMap<>();

    /** The backend registered under name, or null. */
    public Object get(String name) {
        return backends.get(name);
    }
}
