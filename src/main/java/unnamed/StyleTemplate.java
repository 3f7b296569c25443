package unnamed;

/**
 * A stroke style template of the UI kit (a card template whose type BorderStyleAdapter looks
 * up). No stroke style template kind is built in this build, so it declares nothing.
 */
public abstract class StyleTemplate implements JsonConvertible {
}
