/*
 * Single-method source of a string value.
 */
package unnamed;

public interface StringSource {
    String getString();
}
