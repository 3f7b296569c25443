package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executors;

/**
 * Builds the event transport copy's component for context: one EventRuntime with the wall and
 * uptime clocks, the scheduler (no backends, no uploads: analytics send nothing), the uploader
 * and the start-up work on a single thread.
 */
public final class EventRuntimeBuilder {
    public Context context;

    public EventRuntimeComponent build() {
        if (context == null) {
            throw new IllegalStateException("context is not set");
        }
        EventRuntime[] single = new EventRuntime[1];
        return new EventRuntimeComponent(() -> {
            synchronized (single) {
                if (single[0] == null) {
                    java.util.concurrent.Executor executor = Executors.newSingleThreadExecutor();
                    EventStore store = new EventStore();
                    WorkScheduler noUploads = (context, attempt) -> {
                    };
                    single[0] = new EventRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime,
                            new EventScheduler(executor, new BackendRegistry(), noUploads, store, store),
                            new EventUploader(), new WorkInitializer(executor));
                }
                return single[0];
            }
        });
    }
}
