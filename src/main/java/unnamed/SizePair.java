/*
 * Width and height are fixed at construction, while hasBorder can still be changed afterwards.
 */
package unnamed;

public final class SizePair {
    public final float width;
    public final float height;
    public boolean hasBorder;

    public SizePair(float width, float height, boolean hasBorder) {
        this.hasBorder = hasBorder;
        this.width = width;
        this.height = height;
    }
}
