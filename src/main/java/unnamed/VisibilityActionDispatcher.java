package unnamed;

import java.util.HashMap;

/**
 * Runs the UI kit's sight actions (DivActionRunnable's default kind): how many times each log id
 * has run, for appear and disappear actions apart, the beacon sender that reports a run, and the
 * host's action handler.
 */
public final class VisibilityActionDispatcher {
    public final HashMap appearCounts = new HashMap();
    public final HashMap disappearCounts = new HashMap();
    public final ActionAccessor menuBinder;
    public final ActionDelegate actionHandler;

    public VisibilityActionDispatcher(ActionAccessor beaconSender, ActionDelegate actionHandler) {
        this.menuBinder = beaconSender;
        this.actionHandler = actionHandler;
    }
}
