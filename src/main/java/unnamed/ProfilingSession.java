package unnamed;

/** One profiling session of the view pool. */
public interface ProfilingSession {
}
