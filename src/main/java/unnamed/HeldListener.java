package unnamed;

/**
 * The template ListenerHolder wraps (one kind of its UI-kit template family); nothing in the tree
 * builds ListenerHolder or reads this template's parts, so it declares none.
 */
public class HeldListener implements JsonConvertible {
}
