package unnamed;

/** One registered decoder: the data class it reads and the resource class it makes. */
public final class NodeKey2 {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object decoder;

    public NodeKey2(Class dataClass, Class resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
