package unnamed;

/**
 * The visible box of a PDF page in user space (left, bottom, right, top) and the page's /Rotate
 * value. mapPoint turns a point given as fractions of the page as it is displayed (turned
 * clockwise by the rotation; x from the left, y from the top) into user-space coordinates.
 */
public final class PageBox {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final int rotation;

    public PageBox(float left, float bottom, float right, float top, int rotation) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.rotation = rotation;
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return top - bottom;
    }

    public final float[] mapPoint(float x, float y) {
        float ux;
        float uy;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                ux = y;
                uy = 1f - x;
                break;
            case 180:
                ux = 1f - x;
                uy = 1f - y;
                break;
            case 270:
                ux = 1f - y;
                uy = x;
                break;
            default:
                ux = x;
                uy = y;
        }
        return new float[]{left + ux * (right - left), top - uy * (top - bottom)};
    }
}
