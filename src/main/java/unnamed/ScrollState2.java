package unnamed;

/**
 * The last animated scroll value of ScanEditActivity's page-list hint (ScanEditRunnable), shared by
 * its forward and return SmoothScrollUpdaters so each scrolls only the change since the last frame.
 */
public final class ScrollState2 {
    public int offset;
}
