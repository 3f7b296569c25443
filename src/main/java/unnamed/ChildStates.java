package unnamed;

/**
 * State paths of child elements.
 */
public final class ChildStates {
    private ChildStates() {
    }

    /**
     * The state path a child element is visited under. The path only grows at state elements,
     * where the visitor appends the element's id and the state id itself, so any child keeps its
     * parent's path.
     */
    public static StateItem forChild(DivBase div, int index, StateItem parentPath) {
        return parentPath;
    }
}
