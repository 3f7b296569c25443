package unnamed;

/**
 * The UI kit's shared components as a root view reaches them (AttachableView.getDiv2Component$div_release);
 * GalleryCursorLoader's state switcher reads the state stores. Nothing in the tree builds the kit's
 * component graph, so the binders that make one fill these.
 */
public final class Div2Component {
    public ComponentStore componentStore;
    public StateManager stateManager;
    public DetachHandler detachHandler = new DetachHandler();

    public ComponentStore getComponentStore() {
        return componentStore;
    }

    public StateManager getStateManager() {
        return stateManager;
    }

    public DetachHandler getDetachHandler() {
        return detachHandler;
    }

    /** The stored-values component (DivAdUtils.storeValueInDivData); the kit's component graph sets it. */
    public DivStoredValuesComponent storedValues;

    public DivStoredValuesComponent getStoredValues() {
        return storedValues;
    }

    /** The action binder the kit's views hand their tapped actions to; the component graph sets it. */
    public ActionHandler actionHandler;

    public ActionHandler getActionHandler() {
        return actionHandler;
    }
}
