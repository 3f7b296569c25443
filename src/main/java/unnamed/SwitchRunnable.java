/*
 * Runnable that, depending on kind, either promotes the target's pending value to current or
 * clears pending.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Transfer target;

    public SwitchRunnable(Transfer transfer, byte b) {
        this.kind = b;
        this.target = transfer;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Transfer transfer = this.target;
        // Kind 0 copies pending into current without clearing pending. Every other kind sets
        // pending to null and leaves current as it is.
        switch (b) {
            case 0:
                transfer.current = transfer.pending;
                return;
            default:
                transfer.pending = null;
                return;
        }
    }
}
