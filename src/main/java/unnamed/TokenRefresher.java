package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The remote-config realtime stream client copy: while listeners wait for updates and the app is
 * in the foreground, it opens the stream (TaskDispatcher2 case 8), waiting out the backoff that
 * tokenStore records after failures. d is the in-background flag (its R8 letter, as the error
 * handler sets it); g(error) hands an error to every listener.
 */
public final class TokenRefresher {
    public final ScheduledExecutorService executor;
    public final Store tokenStore;
    public final Object source;
    public final Set<RemoteConfigHandler> listeners = new LinkedHashSet<>();
    public final Runnable task = new TaskDispatcher2(this, (byte) 8);
    public boolean d;
    public boolean running;
    public boolean disabled;

    /** Where the backoff record is kept. */
    public interface Store {
        TokenInfo read();
    }

    public TokenRefresher(ScheduledExecutorService executor, Store tokenStore, TaskSource source) {
        this.executor = executor;
        this.tokenStore = tokenStore;
        this.source = source;
    }

    /** Whether a stream should be opened now. */
    public synchronized boolean needsRefresh() {
        return !listeners.isEmpty() && !running && !disabled && !d;
    }

    /** Tries again once the recorded backoff has ended. */
    public synchronized void refresh() {
        long delay = Math.max(0L, tokenStore.read().expiry.getTime() - System.currentTimeMillis());
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public synchronized void g(FirebaseRemoteConfigException error) {
        for (RemoteConfigHandler listener : listeners) {
            listener.onError(error);
        }
    }
}
