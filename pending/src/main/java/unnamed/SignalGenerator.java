package unnamed;

/**
 * Signal sources; the variants differ only in which ciphertext inputs they take.
 */
public interface SignalGenerator {
    public abstract Settings2 generateSignals();

    public abstract Settings2 generateSignalsFor(dramerex.sa2 networkType, byte[] dataCiphertext);

    public abstract Settings2 generateSignalsWithKeys(dramerex.sa2 networkType, byte[] dataCiphertext, byte[] dataCipherKeyCiphertext);

    public abstract Settings2 getSignalsAsync();
}
