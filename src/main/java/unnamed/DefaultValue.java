package unnamed;

/**
 * The class whose no-argument constructor NoReceiverFunction refers to (a Kotlin constructor
 * reference); nothing reads a member of it, so it declares none.
 */
public final class DefaultValue {
}
