package unnamed;

/** A job that can be reloaded; state.strategy is the cache strategy its next run uses. */
public final class ReloadableJob {
    public final State state = new State();

    /** The job's current settings. */
    public static final class State {
        public CacheStrategy strategy;
    }
}
