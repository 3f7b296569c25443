package unnamed;

import java.util.concurrent.Executor;

/**
 * Starts the event transport's pending uploads once the runtime exists (ResumeRunnable kind 16
 * on executor); this build keeps no events, so there is nothing to resume.
 */
public final class WorkInitializer {
    public final Executor executor;

    public WorkInitializer(Executor executor) {
        this.executor = executor;
    }
}
