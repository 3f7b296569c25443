package unnamed;

/** The sealed base of one family of UI-kit templates; each subclass wraps one concrete template. */
public abstract class StateParent implements JsonConvertible {
    /** The concrete template this variant wraps. */
    public abstract Object getValue();
}
