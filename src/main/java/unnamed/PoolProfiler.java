package unnamed;

/** Records how long the view pool takes to hand out views. */
public interface PoolProfiler {
}
