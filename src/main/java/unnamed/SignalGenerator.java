/*
 * Asynchronous signal source: each operation returns a ListenableFuture, and two variants take a
 * network type plus encrypted data, one also an encrypted key.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalGenerator {
    public abstract ListenableFuture generateSignals();

    public abstract ListenableFuture generateSignalsFor(dramerex.sa2 networkType, byte[] dataCiphertext);

    public abstract ListenableFuture generateSignalsWithKeys(dramerex.sa2 networkType, byte[] dataCiphertext, byte[] dataCipherKeyCiphertext);

    public abstract ListenableFuture getSignalsAsync();
}
