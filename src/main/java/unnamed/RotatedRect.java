package unnamed;

/** A rectangle in view pixels given by its center and size, turned by rotation degrees about the center. */
public final class RotatedRect {
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    public final float rotation;

    public RotatedRect(float centerX, float centerY, float width, float height, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** The point is turned back into the rectangle's own axes and tested there. */
    public final boolean contains(float x, float y) {
        double radians = Math.toRadians(-rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float dx = x - centerX;
        float dy = y - centerY;
        float localX = dx * cos - dy * sin;
        float localY = dx * sin + dy * cos;
        return Math.abs(localX) <= width / 2.0F && Math.abs(localY) <= height / 2.0F;
    }
}
