package unnamed;

/**
 * One run of page text for search: its character range [start, end) in the page text, its box in
 * page points (PDF y grows upward, so bottom is the smaller y), and the start of each character
 * in thousandths of the box width (one extra entry, 1000, marks the end).
 */
public final class TextChunk {
    public final int start;
    public final int end;
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final short[] charPositions;

    public TextChunk(int start, int end, float left, float bottom, float right, float top, short[] charPositions) {
        this.start = start;
        this.end = end;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.charPositions = charPositions;
    }
}
