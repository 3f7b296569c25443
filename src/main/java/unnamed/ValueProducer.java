/*
 * Single-call contract: produce receives a contract object and a Kotlin Continuation for
 * suspension.
 */
package unnamed;

public interface ValueProducer {
    Object produce(dramerex.cb3 contract, kotlin.coroutines.Continuation callback);
}
