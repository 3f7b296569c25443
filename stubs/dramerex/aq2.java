// Stand-in for Play Core's service connection manager (R8 name aq2): b(task) queues a task on
// the connection. With no Play service here, the task runs at once on the caller's thread.
package dramerex;

public final class aq2 {
    public void b(Runnable task) {
        task.run();
    }
}
