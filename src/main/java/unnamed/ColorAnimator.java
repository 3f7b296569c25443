package unnamed;

/**
 * The color_animator template as AnimatorJsonParser passes it between its converter calls; nothing
 * in the tree reads its properties, so it declares none.
 */
public class ColorAnimator implements JsonConvertible {
}
