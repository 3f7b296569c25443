/*
 * Merges the second map into the first. The first is returned unchanged when the second is empty.
 * Otherwise all entries of the second are put into a mutable version of the first.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMergeFunction implements MergeOperator {

    public static dramerex.ag1 merge(Object encoderState, Object remote) {
        dramerex.ag1 previousEncoderState = (dramerex.ag1) encoderState;
        AbstractMap remoteEncoderState = (dramerex.ag1) remote;
        if (remoteEncoderState.isEmpty()) {
            return previousEncoderState;
        }
        // Copies the target map first when it is not mutable.
        if (!previousEncoderState.a) {
            previousEncoderState = previousEncoderState.b();
        }
        if (previousEncoderState.a) {
            if (!remoteEncoderState.isEmpty()) {
                // Entries from the second map overwrite entries with equal keys in the first.
                previousEncoderState.putAll(remoteEncoderState);
            }
            return previousEncoderState;
        }
        ArrayErrorLogger.reportImmutable();
        return null;
    }
}
