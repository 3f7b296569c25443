package unnamed;

/**
 * PurchaseManager's follow-ups to an owned purchase. Kind 0 releases the manager (posted by the
 * splash when it ends); kind 1 (run on the UI thread) marks the
 * user premium; kind 2 (posted after an acknowledge answer) counts that call as returned and
 * releases the manager once nothing is outstanding.
 */
public final class UiPurchaseTask implements Runnable {
    public final PurchaseManager manager;
    public final byte kind;

    public UiPurchaseTask(PurchaseManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        PurchaseManager manager = this.manager;
        switch (this.kind) {
            case 0:
                // The splash's delayed cleanup: releases whatever is still connected.
                manager.release();
                return;
            case 1:
                if (manager.activity != null) {
                    AdHelper.setPremium(manager.activity, true);
                }
                return;
            default:
                if (manager.pendingCount > 0) {
                    manager.pendingCount--;
                }
                manager.releaseIfDone();
        }
    }
}
