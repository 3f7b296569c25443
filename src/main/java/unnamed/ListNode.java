package unnamed;

/** The array kind of the UI kit's typed value (AbstractValueNode). */
public final class ListNode extends AbstractValueNode {
    public final ArrayTypedValue value;

    public ListNode(ArrayTypedValue value) {
        this.value = value;
    }
}
