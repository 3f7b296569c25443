package unnamed;

/** The sealed base of one family of UI-kit values; each subclass wraps one concrete value. */
public abstract class EventHolderBase {
}
