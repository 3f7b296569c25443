package unnamed;

/**
 * An SVG graphics element of the SVG parser copy (LineShape is the line), named by its tag. The
 * SVG renderer is not rebuilt here, so nothing else is declared.
 */
public abstract class ShapeBase {
    public abstract String getName();
}
