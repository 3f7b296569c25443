package unnamed;

/**
 * The second argument of EnumHolder's kind-9 constructor, which ignores it; no other code names
 * it, so it carries nothing.
 */
public final class AdLayoutRegistry {
}
