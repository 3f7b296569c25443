package unnamed;

import java.util.concurrent.Callable;

/**
 * Refines one measured edge of the rotated mask with MaskQuadFinder.searchLine; an edge flagged
 * bad is passed through, since the caller replaces it by the bounding box side.
 */
public final class FlaggedEdgeTask implements Callable {
    public final boolean[] bad;
    public final int index;
    public final EdgeLine[] measured;
    public final MaskQuadFinder finder;
    public final byte[] mask;
    public final int w;
    public final int h;

    public FlaggedEdgeTask(boolean[] bad, int index, EdgeLine[] measured, MaskQuadFinder finder, byte[] mask, int w, int h) {
        this.bad = bad;
        this.index = index;
        this.measured = measured;
        this.finder = finder;
        this.mask = mask;
        this.w = w;
        this.h = h;
    }

    @Override
    public final Object call() {
        EdgeLine line = measured[index];
        return bad[index] ? line : MaskQuadFinder.searchLine(mask, w, h, line);
    }
}
