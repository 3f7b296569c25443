package unnamed;

/**
 * One prototype of a UI-kit item builder: the template element, the selector that must hold for
 * an element to use it, and the expression giving the copy's id (may be null).
 */
public final class ItemMatcher {
    public final Component template;
    public final Animatable2 idExpression;
    public final Animatable2 selector;
    public Integer cachedHash;

    public ItemMatcher(Component template, Animatable2 idExpression, Animatable2 selector) {
        this.template = template;
        this.idExpression = idExpression;
        this.selector = selector;
    }
}
