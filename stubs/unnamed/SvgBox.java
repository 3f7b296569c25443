// Part of the SVG stand-in (see SvgRootElement): a box (x, y, width, height) such as the root's
// viewBox or the document size. MultiProtocolAdapter reads minX/minY/maxX()/maxY() and width/height.
package unnamed;

public final class SvgBox {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public SvgBox(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public float maxX() {
        return minX + width;
    }

    public float maxY() {
        return minY + height;
    }
}
