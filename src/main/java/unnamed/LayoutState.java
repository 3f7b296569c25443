/*
 * Mutable per-pass layout values read and written directly through public fields; toString prints
 * a subset of them for debugging.
 */
package unnamed;

public final class LayoutState {
    public boolean preLayout;
    public int currentPosition;
    public int layoutDirection;
    public int available;

    /**
     * Recycling starts on, and both line offsets start at 0.
     */
    public boolean recycleEnabled = true;
    public int startLine = 0;
    public int endLine = 0;
    public boolean reverseLayout;
    public int itemDirection;

    @Override
    public final String toString() {
        // preLayout, recycleEnabled and reverseLayout are left out of this text.
        return "LayoutState{" +
                "mAvailable=" + available +
                ", mCurrentPosition=" + currentPosition +
                ", mItemDirection=" + itemDirection +
                ", mLayoutDirection=" + layoutDirection +
                ", mStartLine=" + startLine +
                ", mEndLine=" + endLine +
                '}';
    }
}
