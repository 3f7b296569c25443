/*
 * Listener with a required completion callback and a cancel callback that does nothing by default.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
    default void onCancel() { }
}
