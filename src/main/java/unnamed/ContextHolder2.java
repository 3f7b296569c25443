/*
 * A JSON value that carries a single ContainerTemplate, fixed at construction.
 */
package unnamed;

public final class ContextHolder2 extends JsonValueBase {
    public final ContainerTemplate context;

    public ContextHolder2(ContainerTemplate context) {
        this.context = context;
    }
}
