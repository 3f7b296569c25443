package unnamed;

/**
 * The template DelegatingWrapper4 wraps (one kind of its UI-kit template family); nothing in the tree
 * builds DelegatingWrapper4 or reads this template's parts, so it declares none.
 */
public class DelegateSource implements JsonConvertible {
}
