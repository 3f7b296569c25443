package unnamed;

/** The boolean kind of the UI kit's typed value (AbstractValueNode). */
public final class BoolNode extends AbstractValueNode {
    public final BoolTypedValue value;

    public BoolNode(BoolTypedValue value) {
        this.value = value;
    }
}
