package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for the answer of a queued measurement call (SessionBridge's queries): onResult stores
 * the answer's bundle (null for a failed call) and wakes the waiting caller.
 */
public final class ResultHolder3 implements ResultCallback {
    private final AtomicReference<Bundle> result = new AtomicReference<>();
    private boolean answered;

    @Override
    public void onResult(ValueProvider value) {
        synchronized (this.result) {
            try {
                this.result.set(value == null ? null : (Bundle) value.get());
                this.answered = true;
            } finally {
                this.result.notify();
            }
        }
    }

    /** The answer, waiting at most timeoutMillis for it; null when none came or the wait was interrupted. */
    public Bundle await(long timeoutMillis) {
        synchronized (this.result) {
            if (!this.answered) {
                try {
                    this.result.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return this.result.get();
        }
    }

    /** The answer's "r" value as type, or null when there is none. */
    public static Object extract(Bundle bundle, Class type) {
        Object value;
        if (bundle == null || (value = bundle.get("r")) == null) {
            return null;
        }
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            Log.w("AM", "Unexpected object type. Expected, Received: " + type.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
            throw e;
        }
    }
}
