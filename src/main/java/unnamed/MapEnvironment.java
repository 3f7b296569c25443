package unnamed;

import java.util.Map;

/**
 * Templates looked up by "type" in a map (the templates parsed so far). kind records the holder
 * kind that built it.
 */
public final class MapEnvironment implements JsonContext2.Templates {
    public final Map templates;
    public final byte kind;

    public MapEnvironment(Map templates, byte kind) {
        this.templates = templates;
        this.kind = kind;
    }

    @Override
    public <T> T get(String type) {
        return (T) this.templates.get(type);
    }
}
