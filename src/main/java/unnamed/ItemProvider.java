/*
 * Supplies a ContextNode item, plus a separate fallback item, to callers.
 */
package unnamed;

public interface ItemProvider {
    ContextNode getItem();

    ContextNode getFallbackItem();
}
