package unnamed;

/**
 * An element that a copied FunctionRegistry (kind 2) duplicates one by one: clone gives an
 * independent copy.
 */
public interface FunctionCopyable {
    Object clone();
}
