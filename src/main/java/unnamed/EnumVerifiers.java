package unnamed;

/**
 * The enum verifiers that generated messages list in their message-info object tables (protobuf's
 * Internal.EnumVerifier). The recovered messages keep no enum value ranges, and nothing reads
 * these tables (see GeneratedMessage), so one verifier stands for all of them.
 */
public final class EnumVerifiers {
    /** Whether a wire number belongs to the enum. */
    public interface Verifier {
        boolean isInRange(int number);
    }

    /** Accepts every number: unknown enum values are kept as they are. */
    public static final Verifier VERIFIER = number -> true;

    public static final Verifier indexVerifier = VERIFIER;
    public static final Verifier statusVerifier = VERIFIER;

    private EnumVerifiers() {
    }
}
