package unnamed;

/**
 * The result ActionHandler2.onResult is handed. Nothing in the tree builds, reads or subclasses
 * it, so it declares no members.
 */
public final class ResultInfo {
}
