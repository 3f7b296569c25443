package unnamed;

/**
 * An HWPX string parameter (hp:stringParam). Its reader checks the attributes; the value is not
 * kept in this model.
 */
public class AttributeNode extends ContentHolder2 {

    @Override
    public AttributeNode copy() {
        AttributeNode copy = new AttributeNode();
        copy.copyFrom(this);
        return copy;
    }
}
