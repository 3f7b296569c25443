/*
 * A predicate that matches no node; its name serves only as its text form.
 */
package unnamed;

public final class NamedFilter implements FilterPredicate {
    public final String name;
    public NamedFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean matches(FilterTarget node) {
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
