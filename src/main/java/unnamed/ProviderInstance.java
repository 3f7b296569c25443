package unnamed;

/**
 * The value SingletonProvider2 builds once and hands out. Nothing in the tree reads it, so it
 * declares no members.
 */
public final class ProviderInstance {
}
