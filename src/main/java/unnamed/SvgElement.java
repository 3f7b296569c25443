package unnamed;

/** An element of the SVG document tree (AndroidSVG's SvgElementBase): its id attribute. */
public abstract class SvgElement extends SvgNode {
    public String elementId;
}
