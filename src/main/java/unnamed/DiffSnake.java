package unnamed;

/**
 * A path found by the diff's middle-snake search, from (startX, startY) to (endX, endY); reversed
 * when the backward search found it.
 */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reversed;

    /** The length of the diagonal (matching) part. */
    public int length() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
