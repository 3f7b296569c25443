/*
 * Carries one ff4, fixed at construction, as a StateParent.
 */
package unnamed;

public final class ResolvedSource extends StateParent {

    public final ff4 source;

    public ResolvedSource(ff4 tileSource) {
        source = tileSource;
    }
}
