package unnamed;

import java.util.HashMap;

/** The modules a script can require, by name (each a Callable that builds the module). */
public final class ModuleRegistry {
    public HashMap modules;
}
