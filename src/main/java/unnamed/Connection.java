package unnamed;

/**
 * The template ConnectionHolder wraps (one kind of its UI-kit template family); nothing in the tree
 * builds ConnectionHolder or reads this template's parts, so it declares none.
 */
public class Connection implements JsonConvertible {
}
