package unnamed;

/**
 * The sealed base SourceWrapper4 extends (one variant holding a Source); nothing else in the tree names it.
 */
public abstract class BaseSource {
}
