/*
 * Fills the SizeAttributes object in target from "width" and "height" attributes, converting each
 * with AttributeValues.parseSize and ignoring other names. getResult returns null, so the values
 * are read from target, which must be set before setAttribute runs.
 */
package unnamed;

public final class SizeAttributeParser extends ElementHandler2 {

    public SizeAttributes target;

    @Override
    public final void setAttribute(String element, String s) {
        switch (element) {
            case "width":
                SizeAttributes widthTarget = target;
                widthTarget.width = AttributeValues.parseSize(s);
                break;
            case "height":
                SizeAttributes heightTarget = target;
                heightTarget.height = AttributeValues.parseSize(s);
                break;
        }
    }

    @Override
    public final ContentHolder2 getResult() {
        return null;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.WidthAndHeight;
    }
}
