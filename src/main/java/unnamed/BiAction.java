/*
 * Callback contract that takes two untyped values and returns nothing.
 */
package unnamed;

public interface BiAction {
    void accept(Object first, Object second);
}
