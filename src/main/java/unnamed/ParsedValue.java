package unnamed;

/**
 * The UI kit's input filter, as LazyPatternParser resolves it from its template: a regex
 * (PatternWrapper) or an expression (HolderWrapper2).
 */
public abstract class ParsedValue {
}
