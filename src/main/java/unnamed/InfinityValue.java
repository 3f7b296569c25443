package unnamed;

/** A UI-kit repeat count meaning "without end"; it carries no value. */
public final class InfinityValue implements JsonConvertible {
}
