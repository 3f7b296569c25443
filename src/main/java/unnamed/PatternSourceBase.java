package unnamed;

/**
 * The sealed base of the UI kit's input filter templates: regex (PatternSource) or expression
 * (HolderSource).
 */
public abstract class PatternSourceBase implements JsonConvertible {
}
