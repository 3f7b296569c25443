package unnamed;

/**
 * A linear gradient background's template as FillJsonAdapter passes it between its adapter calls; nothing in
 * the tree reads its properties, so it declares none.
 */
public class Gradient implements JsonConvertible {
}
