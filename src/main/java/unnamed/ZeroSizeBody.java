/*
 * PendingMarker whose content length is always zero bytes.
 */
package unnamed;

public final class ZeroSizeBody extends PendingMarker {
    @Override
    public final long getContentLength() {
        return 0;
    }
}
