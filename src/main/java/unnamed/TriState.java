/*
 * Three states, AUTOMATIC, ENABLED and DISABLED, with no fields or methods.
 */
package unnamed;

public enum TriState {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
