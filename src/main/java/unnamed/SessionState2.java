package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a crash is being handled in the current session (non-fatal events wait then). */
public final class SessionState2 {
    public final AtomicBoolean active = new AtomicBoolean();
}
