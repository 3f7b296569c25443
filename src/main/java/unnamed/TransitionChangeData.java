package unnamed;

/** The change transition of a UI-kit element; each kind of transition is a subclass. */
public abstract class TransitionChangeData {
}
