package unnamed;

/**
 * Base of the extension holders (EmptyExtension, the emoji metadata item): a flat-buffer table.
 */
public abstract class ExtensionBase extends TableReader {
}
