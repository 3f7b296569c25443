package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Pairs two optional lists of ActionData. matchesStructure compares them by position using two
 * binding scopes. computeHash sums the element hashes onto a seed taken from the class and caches
 * the total in cachedHash. The cache is never cleared, so later changes to the lists don't show in
 * the hash. toJson hands the object to the shared list-pair adapter.
 */
public final class ListPairNode implements JsonSerializable {
    public final List lhsItems;
    public final List rhsItems;

    /**
     * Stays null until computeHash first runs.
     */
    public Integer cachedHash;

    public ListPairNode(List lhsItems, List rhsItems) {
        this.lhsItems = lhsItems;
        this.rhsItems = rhsItems;
    }

    public final boolean matchesStructure(ListPairNode other, BindingScope leftScope, BindingScope rightScope) {

        // Both scopes are required: a null scope throws NullPointerException even before other is
        // checked.
        leftScope.getClass();
        rightScope.getClass();
        if (other == null) return false;

        // A null list matches only another null list. Two non-null lists must have the same size
        // and match element by element, in order.
        if (lhsItems != null) {
            List otherLhs = other.lhsItems;
            if (otherLhs == null) return false;
            if (lhsItems.size() != otherLhs.size()) return false;

            int idx = 0;
            for (Object a : lhsItems) {
                int i = idx++;
                // Stops the index from wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                // Elements are paired by position, so [a, b] against [b, a] compares a with b and
                // b with a.
                ActionData b = (ActionData) otherLhs.get(i);
                if (!((ActionData) a).matches(b, leftScope, rightScope)) return false;
            }
        } else if (other.lhsItems != null) {

            return false;
        }

        List otherRhs = other.rhsItems;
        if (rhsItems != null) {
            if (otherRhs == null) return false;
            if (rhsItems.size() != otherRhs.size()) return false;

            int idx = 0;
            for (Object a : rhsItems) {
                int i = idx++;
                if (i < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ActionData b = (ActionData) otherRhs.get(i);
                if (!((ActionData) a).matches(b, leftScope, rightScope)) return false;
            }
            return true;
        }

        // Reached only when the lhs lists matched and this rhs is null, so the result depends only
        // on whether other's rhs is null too.
        return otherRhs == null;
    }

    public final int computeHash() {
        Integer cached = cachedHash;
        if (cached != null) return cached.intValue();

        // Sums don't depend on order, so [a, b] and [b, a] hash the same. A null list and an empty
        // list both add 0.
        int hash = ReflectionHelper.classOf(ListPairNode.class).hashCode();
        if (lhsItems != null) {
            int sum = 0;
            for (Object o : lhsItems) {
                sum += ((ActionData) o).computeHash();
            }
            hash += sum;
        }

        if (rhsItems != null) {
            int sum = 0;
            for (Object o : rhsItems) {
                sum += ((ActionData) o).computeHash();
            }
            hash += sum;
        }

        cachedHash = hash;
        return hash;
    }
    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.adapters.listPairAdapter.getValue()).serialize(AppConfig.context, this);
    }
}
