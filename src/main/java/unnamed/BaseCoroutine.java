package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The bundled copy of kotlinx's AbstractCoroutine, as far as FlaggedContainer (its deferred
 * coroutine) names it: the parent context and whether it starts active. The copy's coroutine
 * logic is not in the tree; the library's own coroutines run the app's work.
 */
public class BaseCoroutine {
    public final CoroutineContext parentContext;
    public final boolean active;

    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }
}
