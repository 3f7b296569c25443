package unnamed;

/**
 * A count template of the UI kit (a card template whose type DelayJsonAdapter looks up). No count
 * template kind is built in this build, so it declares nothing.
 */
public abstract class DelayTemplate implements JsonConvertible {
}
