// Stand-in for a session state machine (unnamed.ReactorTask kind 14): the reference its finishing
// workflow writes the result into.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FsmSession {
    public final AtomicReference resultRef = new AtomicReference();
}
