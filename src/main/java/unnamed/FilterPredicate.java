/*
 * A single test that says whether a given FilterTarget matches.
 */
package unnamed;

public interface FilterPredicate {
    boolean matches(FilterTarget filter);
}
