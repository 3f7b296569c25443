package unnamed;

/** A gradient's colour stop element (AndroidSVG's Stop); GradientElement accepts only these as children. */
public final class GradientStop extends SvgElement {
    @Override
    public String getElementName() {
        return "stop";
    }
}
