/*
 * Continuation with two shared instances picked by a mode byte. COMPLETED (mode 0) rejects
 * getContext and resumeWith with an IllegalStateException whose message is also its toString text.
 * RESUMED (mode 1) reports the empty coroutine context and accepts any resumeWith result without
 * acting on it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationMarker implements Continuation {

    public static final ContinuationMarker COMPLETED = new ContinuationMarker((byte) 0);
    public static final ContinuationMarker RESUMED = new ContinuationMarker((byte) 1);

    /**
     * 0 means completed; every other value takes the default branches and so behaves like RESUMED.
     */
    public final byte mode;

    public ContinuationMarker(byte mode) {
        this.mode = mode;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public void resumeWith(Object result) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    private final void ignoreResult(Object result) {}

    public String toString() {
        switch (this.mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
