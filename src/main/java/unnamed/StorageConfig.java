package unnamed;

/**
 * The configuration DivAdUtils.createDivStorage takes and hands to its StorageFactory; no
 * first-commit code reads a member of it, so it carries nothing.
 */
public final class StorageConfig {
}
