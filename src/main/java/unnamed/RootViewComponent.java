package unnamed;

/**
 * The UI kit's per-root-view component (AttachableView.getViewComponent$div_release()).
 * DispatchingLambda2 case 5 registers each top-level element with its state path in storage.
 */
public final class RootViewComponent {
    public final DatabaseHolder storage = new DatabaseHolder();

    public DatabaseHolder getStorage() {
        return storage;
    }

    /** The state binder (GalleryCursorLoader's state switcher); the kit's binders set it. */
    public StateBinder stateBinder;

    public StateBinder getStateBinder() {
        return stateBinder;
    }

    /** The error collectors of this root view's cards (DivAdUtils.storeValueInDivData). */
    public final DivDataBinder errorCollectors = new DivDataBinder();

    public DivDataBinder getErrorCollectors() {
        return errorCollectors;
    }
}
