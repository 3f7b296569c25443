package unnamed;

/**
 * The number_animator template as AnimatorJsonParser passes it between its converter calls; nothing
 * in the tree reads its properties, so it declares none.
 */
public class NumberAnimator implements JsonConvertible {
}
