package unnamed;

/** The number kind of the UI kit's typed value (AbstractValueNode). */
public final class DoubleNode extends AbstractValueNode {
    public final DoubleValue value;

    public DoubleNode(DoubleValue value) {
        this.value = value;
    }
}
