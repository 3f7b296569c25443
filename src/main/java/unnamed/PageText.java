package unnamed;

import java.util.List;

/**
 * The text of one PDF page for search: the lower-cased text, its chunks (TextChunk: character
 * range and box in page points), the page box and the page's /Rotate value.
 */
public final class PageText {
    public final String text;
    public final List chunks;
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final int rotation;

    public PageText(String text, List chunks, float left, float bottom, float right, float top, int rotation) {
        this.text = text;
        this.chunks = chunks;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.rotation = rotation;
    }

    /**
     * Maps a point given as fractions of the unrotated page (x from the left, y from the top) to
     * fractions of the page as displayed, which is turned clockwise by the rotation.
     */
    public final Pair2 pointAt(float x, float y) {
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                return new Pair2(1f - y, x);
            case 180:
                return new Pair2(1f - x, 1f - y);
            case 270:
                return new Pair2(y, 1f - x);
            default:
                return new Pair2(x, y);
        }
    }
}
