package unnamed;

/**
 * QuadDetector's per-thread work arrays for one downsampled size (width x height), reused from
 * frame to frame while the size stays the same.
 */
public final class ScanBuffers {
    public final int width;
    public final int height;
    public final int[] downsampled;
    public final int[] horizontalPass;
    public final int[] blurred;
    public final int[] magnitude;
    public final byte[] direction;
    public final int[] suppressed;
    public final boolean[] edgeMask;
    public final boolean[] workMask;
    public final boolean[] dilatedMask;
    public final int[] stack;
    public final int[] labels;
    public final int[] rowMinX;
    public final int[] rowMaxX;
    /** Largest |rho| of a Hough line in this grid; rho bins run from -rhoOffset to rhoOffset. */
    public final int rhoOffset;
    public final int[] houghAccumulator;

    public ScanBuffers(int width, int height) {
        this.width = width;
        this.height = height;
        int n = width * height;
        downsampled = new int[n];
        horizontalPass = new int[n];
        blurred = new int[n];
        magnitude = new int[n];
        direction = new byte[n];
        suppressed = new int[n];
        edgeMask = new boolean[n];
        workMask = new boolean[n];
        dilatedMask = new boolean[n];
        stack = new int[n];
        labels = new int[n];
        rowMinX = new int[height];
        rowMaxX = new int[height];
        rhoOffset = (int) Math.ceil(Math.hypot(width, height));
        houghAccumulator = new int[180 * (2 * rhoOffset + 1)];
    }
}
