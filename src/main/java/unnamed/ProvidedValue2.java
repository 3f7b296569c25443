package unnamed;

/**
 * The value SingletonProvider builds once and hands out (ProvidedValue is another role: a
 * template holding a profile). Nothing in the tree reads it, so it declares no members.
 */
public final class ProvidedValue2 {
}
