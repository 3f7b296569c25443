package unnamed;

/** The string kind of the UI kit's typed value (AbstractValueNode). */
public final class TextNode extends AbstractValueNode {
    public final TextEntity value;

    public TextNode(TextEntity value) {
        this.value = value;
    }
}
