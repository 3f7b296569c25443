package unnamed;

/**
 * Marker type with no members of its own. It only narrows kotlin.Function.
 */
public interface TypedExtension extends kotlin.Function {}
