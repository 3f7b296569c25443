package unnamed;

public interface ValueProducer {
    Object produce(dramerex.cb3 contract, ContinuationCallback callback);
}
