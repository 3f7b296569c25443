/*
 * Holds a single DocContext, set once, where a ComponentValueBase is expected.
 */
package unnamed;

public final class ContextHolder extends ComponentValueBase {
    public final DocContext context;

    public ContextHolder(DocContext context) {
        this.context = context;
    }
}
