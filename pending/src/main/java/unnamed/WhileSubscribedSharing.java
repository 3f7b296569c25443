/*
 * Supplies a sharing strategy: share builds a ReplayLifecycleCollector over this object, feeds it
 * with the subscription count into a PausableTimeout with an empty context, combines that with a
 * SharingFunction, and returns the result through BitMaskUtils.ensureWrapped.
 */
package unnamed;

public final class WhileSubscribedSharing implements TimerHelper {

    @Override
    public final ImageSourceBase share(x47 subscriptionCount) {
        ReplayLifecycleCollector collector = new ReplayLifecycleCollector(this, null);
        int defaultValue = FlowDefaults.value;
        PausableTimeout shared = new PausableTimeout(
                collector,
                subscriptionCount,
                EmptyContext.INSTANCE,
                -2,
                b80.SUSPEND
        );
        return BitMaskUtils.ensureWrapped(
                new CombinedFlow(shared, new SharingFunction(2, null, (byte) 3), (byte) 1));
    }

    @Override
    public final boolean equals(Object other) {
        // Instances carry no state, so any two of them are equal.
        return other instanceof WhileSubscribedSharing;
    }

    @Override
    public final int hashCode() {
        // A fixed value built from 5000 and Long.MAX_VALUE, so every instance hashes alike, as
        // equals requires.
        return Long.hashCode(5000L) * 31 + Long.hashCode(Long.MAX_VALUE);
    }

    @Override
    public final String toString() {
        cu4 result = new cu4(2);
        result.add("stopTimeout=5000ms");
        cu4 params = ByteArrays.build(result);
        return RecordParsingUtil.appendChar(new StringBuilder("SharingStarted.WhileSubscribed("),
                CollectionUtils.joinToString(params, null, null, null, 0, null, 63), ')');
    }
}
