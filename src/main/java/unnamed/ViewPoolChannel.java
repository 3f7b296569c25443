package unnamed;

import android.view.View;

/**
 * The pool of one view kind: views are made by its factory when asked for (nothing is made
 * ahead here); priority orders the kinds for pre-creation.
 */
public final class ViewPoolChannel {
    public final String id;
    public final PoolProfiler profiler;
    public final ProfilingSession session;
    public final ViewFactory factory;
    public final ViewPreCreator preCreator;
    public int priority;

    public ViewPoolChannel(String id, PoolProfiler profiler, ProfilingSession session, ViewFactory factory, ViewPreCreator preCreator,
            int priority) {
        this.id = id;
        this.profiler = profiler;
        this.session = session;
        this.factory = factory;
        this.preCreator = preCreator;
        this.priority = priority;
    }

    public View obtain() {
        return this.factory.createView();
    }
}
