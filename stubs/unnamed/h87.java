package unnamed;

// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility (R8 name); kind 2 is
// ALGORITHM_REQUIRES_BORINGCRYPTO, others ALGORITHM_NOT_FIPS. Hands on to the real enum.
import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class h87 {
    private h87() {}

    public static boolean h(int kind) {
        return (kind == 2
                ? TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO
                : TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS).isCompatible();
    }
}
