package unnamed;

/**
 * The bundled copy of kotlinx's Deferred (a job with a result), as FlaggedContainer implements
 * it; it adds no member the copies call.
 */
public interface DeferredJob {
}
