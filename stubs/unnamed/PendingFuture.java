package unnamed;

import java.util.concurrent.Future;

/** Stand-in for the listenable future type the Play Billing client copies from Guava. */
public interface PendingFuture<V> extends Future<V> {
}
