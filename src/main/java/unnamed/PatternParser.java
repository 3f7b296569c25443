package unnamed;

/**
 * The regex input filter resolver (ContentOwner.patternParserLazy); LazyPatternParser reads the
 * pattern itself and only fetches this one.
 */
public final class PatternParser {
}
