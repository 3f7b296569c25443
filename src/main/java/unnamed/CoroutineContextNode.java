/*
 * Context contract: fold over elements, look up or remove by key, and combine two contexts.
 */
package unnamed;

public interface CoroutineContextNode
{
    Object fold(Object initial, BinaryOperation operation);
    ContextElement get(ContextKey key);
    CoroutineContextNode minusKey(ContextKey key);
    CoroutineContextNode plus(CoroutineContextNode context);
}
