package unnamed;

/** A drawable SVG element whose element name is asked as getKind (AndroidSVG's GraphicsElement, as ImageElement extends it). */
public abstract class BaseElement extends PropertyFilter {
    public abstract String getKind();

    @Override
    public String getElementName() {
        return getKind();
    }
}
