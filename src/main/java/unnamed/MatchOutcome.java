package unnamed;

/** How a function's declared arguments compare with the argument types of a call. */
public enum MatchOutcome {
    MATCHED,
    TOO_FEW_ARGUMENTS,
    TOO_MANY_ARGUMENTS,
    ARGUMENT_TYPE_MISMATCH
}
