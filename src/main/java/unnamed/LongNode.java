package unnamed;

/** The integer kind of the UI kit's typed value (AbstractValueNode). */
public final class LongNode extends AbstractValueNode {
    public final LongValue value;

    public LongNode(LongValue value) {
        this.value = value;
    }
}
