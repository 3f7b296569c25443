package unnamed;

import java.util.HashMap;

/**
 * The builder a PrimitiveRegistry copies its maps from (primitive constructors by key, primitive
 * wrappers by class). Nothing in the tree fills one, so it holds just the two maps.
 */
public final class RegistryBuilder {
    public final HashMap constructors = new HashMap();
    public final HashMap wrappers = new HashMap();
}
