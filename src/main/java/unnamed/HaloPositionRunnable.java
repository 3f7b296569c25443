package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.PulseHaloView;

/**
 * Re-centres a PulseHaloView on its anchor once layout has run (kind 0 after the halo's own
 * layout, kind 1 after a new anchor was set).
 */
public final class HaloPositionRunnable implements Runnable {
    public final PulseHaloView view;
    public final byte kind;

    public HaloPositionRunnable(PulseHaloView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.updatePosition();
    }
}
