package unnamed;

/**
 * The UI kit's custom-view binder as DivActionRunnable kind 2 reads it: the host adapter that
 * makes the views of "custom" elements.
 */
public final class ViewFactoryHolder {
    public final ViewRenderer renderer;

    public ViewFactoryHolder(ViewRenderer renderer) {
        this.renderer = renderer;
    }
}
