// Stand-in for the measurement SDK's worker task (kind 26) that unnamed.ScheduledRefresh posts to
// the worker (ConfigHolder2) with itself as callback. The measurement copy records and sends
// nothing and its worker runs no posted task, so run() has nothing to do.
package unnamed;

public final class ConfigUpdate implements Runnable {
    public final byte kind;
    public Object callback;

    public ConfigUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // No measurement work is done in this build.
    }
}
