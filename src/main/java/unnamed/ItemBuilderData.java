package unnamed;

import java.util.List;

/**
 * A UI-kit item builder: data (an expression giving a JSON array), the alias each element is
 * exposed under, and the matchers (ItemMatcher) that pick the template for an element.
 */
public final class ItemBuilderData {
    public final Animatable2 data;
    public final String alias;
    public final List matchers;
    public Integer cachedHash;

    public ItemBuilderData(Animatable2 data, String alias, List matchers) {
        this.data = data;
        this.alias = alias;
        this.matchers = matchers;
    }
}
