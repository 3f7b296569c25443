package unnamed;

/**
 * Base of the extension holders (EmptyExtension); the optimiser dropped its members.
 */
public abstract class ExtensionBase {
}
