/*
 * Two orderings, TOP_DOWN and BOTTOM_UP, with no fields or behaviour of their own.
 */
package unnamed;

public enum LayoutDirection {
    TOP_DOWN,
    BOTTOM_UP
}
