package unnamed;

/**
 * A node of the bundled SVG parser's document tree (AndroidSVG's SvgObject): its parent
 * container. Its element name is asked as getElementName or getKey; a node type overrides one.
 */
public abstract class SvgNode {
    public ChildHolder parent;

    public String getElementName() {
        return "";
    }

    public String getKey() {
        return getElementName();
    }
}
