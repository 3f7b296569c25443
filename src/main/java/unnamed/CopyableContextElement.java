package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that is copied into a child coroutine's context instead of being
 * shared (kotlinx.coroutines' CopyableThreadContextElement, over this copy's context types).
 */
public interface CopyableContextElement extends CoroutineContext.Element {

    /** The element the child gets when nothing in the child's own context overrides it. */
    CopyableContextElement copyForChild();

    /** Merges with the element of the same key that the child's own context brings. */
    CoroutineContext mergeForChild(CoroutineContext.Element overwritingElement);
}
