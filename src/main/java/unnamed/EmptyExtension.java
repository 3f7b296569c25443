package unnamed;

/**
 * A final subclass of ExtensionBase that adds no members of its own.
 */
public final class EmptyExtension extends ExtensionBase {}
