package unnamed;

/** The dictionary kind of the UI kit's typed value (AbstractValueNode). */
public final class MapNode extends AbstractValueNode {
    public final MapValue value;

    public MapNode(MapValue value) {
        this.value = value;
    }
}
