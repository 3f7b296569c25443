package unnamed;

import java.util.LinkedHashSet;

/** Every expression runtime a RuntimeResolver made that has its own variables or functions. */
public final class RuntimeRegistry {
    public final LinkedHashSet runtimes = new LinkedHashSet();

    public void register(NodeKey runtime) {
        this.runtimes.add(runtime);
    }
}
