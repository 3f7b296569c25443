package unnamed;

/**
 * Declares no members of its own and only extends kotlin.Function.
 */
public interface MarkerInterface extends kotlin.Function {}
