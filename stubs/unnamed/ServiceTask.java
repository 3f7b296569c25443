// Stand-in for the cloud-messaging connection's task (unnamed.ReactorTask kind 18, kind 0 = send
// the queued requests). Nothing is queued in this build, so it sends nothing.
package unnamed;

public final class ServiceTask implements Runnable {
    public final ServiceConnection2 connection;
    public final byte kind;

    public ServiceTask(ServiceConnection2 connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
