/*
 * Refines one edge as its own Callable, so several lines of the same detection can be refined in
 * parallel; call returns whatever MaskQuadFinder.searchLine returns for that line.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Refines edge index of a 256x256 mask's detected lines with MaskQuadFinder.searchLine. */
public final class EdgeRefineTask implements Callable {
    public final MaskQuadFinder finder;
    public final byte[] mask;
    public final EdgeLine[] lines;
    public final int index;

    public EdgeRefineTask(MaskQuadFinder finder, byte[] mask, EdgeLine[] lines, int index) {
        this.finder = finder;
        this.mask = mask;
        this.lines = lines;
        this.index = index;
    }

    @Override
    public final Object call() {
        // The size is fixed at 256 by 256, and lines[index] is the seed; an index outside lines
        // makes call throw ArrayIndexOutOfBoundsException.
        return MaskQuadFinder.searchLine(mask, 256, 256, lines[index]);
    }
}
