package unnamed;

import java.util.List;

/**
 * A set of appearance transitions (ExpressionNode2) run together.
 */
public final class CompositeSpec {
    public final List children;
    public Integer cachedHash;
    public Integer typeHash;

    public CompositeSpec(List children) {
        this.children = children;
    }
}
