package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Adds a ListenableFuture result to the SignalGenerator contract.
 */
public interface ResultProvider extends SignalGenerator {
    ListenableFuture getResult();
}
