package unnamed;

import java.util.Map;

/**
 * The variables one item of a builder sees: its own (the element under the builder's alias and
 * its "index") before those of the enclosing scope.
 */
public final class ContextFacade {
    public final ContextFacade parent;
    public final Map local;

    public ContextFacade(ContextFacade parent, Map local) {
        this.parent = parent;
        this.local = local;
    }

    public Object get(String name) {
        if (local.containsKey(name)) {
            return local.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }
}
