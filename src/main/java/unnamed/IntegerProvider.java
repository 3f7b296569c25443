/*
 * A single-method source of a boxed Integer, usable as a lambda.
 */
package unnamed;

public interface IntegerProvider {
    Integer get();
}
