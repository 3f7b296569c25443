// Stand-in for Play services tasks' failure-listener holder (unnamed.ReactorTask kind 19): its lock
// and the listener told of the failure.
package unnamed;

public final class FailureForwarder {
    public final Object lock = new Object();
    public Object callback;
}
