package unnamed;

/** The url kind of the UI kit's typed value (AbstractValueNode). */
public final class UrlNode extends AbstractValueNode {
    public final SetValue value;

    public UrlNode(SetValue value) {
        this.value = value;
    }
}
