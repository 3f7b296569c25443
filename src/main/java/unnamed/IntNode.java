package unnamed;

/** The colour kind of the UI kit's typed value (AbstractValueNode). */
public final class IntNode extends AbstractValueNode {
    public final ColorValue value;

    public IntNode(ColorValue value) {
        this.value = value;
    }
}
