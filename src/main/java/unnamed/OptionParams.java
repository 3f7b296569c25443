package unnamed;

/** The parameters RequestOptionsBuilder.setParams takes; no caller reads a member of them. */
public final class OptionParams {
}
