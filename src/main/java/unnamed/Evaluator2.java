package unnamed;

import java.util.LinkedHashMap;

/**
 * The UI kit's store of expression runtimes by layout path (AppUtils3.createItemContext): the
 * first resolver registered for a path stays its runtime's resolver.
 */
public final class Evaluator2 {
    public final LinkedHashMap runtimes = new LinkedHashMap();

    /**
     * The runtime recorded for path, else a new one for resolver (none without a resolver). The
     * component and the parent resolver only shape runtimes that declare their own variables,
     * which item scopes do not.
     */
    public final RuntimeResolved findRuntime(String path, Component component, BindingScope resolver, BindingScope parentResolver) {
        RuntimeResolved existing = (RuntimeResolved) runtimes.get(path);
        if (existing != null || resolver == null) {
            return existing;
        }
        RuntimeResolved created = new RuntimeResolved(resolver);
        runtimes.put(path, created);
        return created;
    }
}
