// The second role of the name CallbackAdapter (unnamed.ReactorTask kind 14): a listener that writes
// a workflow's result into the given reference; kind 18 is the one named.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter2 {
    public final AtomicReference target;
    public final byte kind;

    public CallbackAdapter2(AtomicReference target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
