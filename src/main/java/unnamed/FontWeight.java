/*
 * Four weight constants whose ordinals run 0 to 3 in the declared order.
 */
package unnamed;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT
}
