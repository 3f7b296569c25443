package unnamed;

/**
 * The shared default instance AppUtils.DEFAULT_STATE holds. Nothing in the app reads it (the
 * release build kept only its creation), so it carries no state.
 */
public final class DefaultState {
}
